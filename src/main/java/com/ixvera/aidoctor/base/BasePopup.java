/*
 * Builds a Dialog that spans the full width at content height around a view inflated from the
 * subclass layout, and places it at the bottom or the centre. show skips the call when the
 * activity is finishing.
 */
package com.ixvera.aidoctor.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BasePopup {
    protected Activity mActivity;
    protected View view;
    private final Dialog dialog;

    /**
     * @param type 1 shows the popup at the bottom of the screen, otherwise centred
     */
    public BasePopup(Activity activity, int type) {
        mActivity = activity;
        // Inflated with no parent before the dialog exists. initView runs at the end of the
        // constructor and can already read view, but subclass field initializers run only after it
        // returns.
        view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(type == 1 ? Gravity.BOTTOM : Gravity.CENTER);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void show() {
        if (!mActivity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
