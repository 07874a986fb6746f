/*
 * Sets the subclass layout and calls initView inside the constructor. Subclass field initializers
 * therefore run afterwards and would overwrite anything initView assigned to those fields.
 */
package com.ixvera.aidoctor.base;

import android.app.Activity;
import android.app.Dialog;

public abstract class BaseDialog extends Dialog {
    protected Activity mActivity;

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
