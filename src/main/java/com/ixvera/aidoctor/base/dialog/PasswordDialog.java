/*
 * Centered popup for entering a six-character password, with cancel, confirm and a link to change
 * the password. Views and click handlers are bound in onShow, so they are rebound each time the
 * popup opens, and focus moves to the password field. Confirm passes the entered text to the
 * setClick callback only when it is exactly six characters long.
 */
package com.ixvera.aidoctor.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.R;
import com.ixvera.base.widget.PasswordView;
import com.lxj.xpopup.core.CenterPopupView;

public class PasswordDialog extends CenterPopupView {
    Context mContext;

    private PasswordView passwordView;

    private setClick mClick;

    /**
     * Must be set before a six-character password is confirmed, because confirm invokes it
     * directly.
     */
    public void setOnBackListener(setClick backListener) {
        mClick = backListener;
    }

    public PasswordDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_password_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onShow() {
        super.onShow();

        TextView tvPassword = findViewById(R.id.tv_password);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        passwordView = findViewById(R.id.et_text);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shorter or longer input does nothing and the popup stays open. For example, five
                // characters are ignored, while six are passed on and the popup closes.
                if (passwordView.getPassword().length() == 6) {
                    mClick.onClickListeners(passwordView.getPassword());
                    dismiss();
                }
            }
        });
        tvPassword.setOnClickListener(new OnClickListener() {//去修改密码
            @Override
            public void onClick(View v) {
                // Opens the modifyPwd route with ModifyType and isModify both set to 2, then
                // closes the popup.
                Bundle bundle = new Bundle();
                bundle.putInt("ModifyType", 2);
                bundle.putInt("isModify", 2);
                ARouter.getInstance().build("/settings/modifyPwd").with(bundle).navigation();
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface setClick {
        void onClickListeners(String password);
    }
}
