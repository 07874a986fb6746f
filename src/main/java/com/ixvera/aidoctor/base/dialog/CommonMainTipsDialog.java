/*
 * Full-screen styled dialog that shows dialog_tips; initView attaches no listeners to it.
 */
package com.ixvera.aidoctor.base.dialog;

import android.app.Activity;

import com.ixvera.aidoctor.base.BaseDialog;
import com.ixvera.aidoctor.base.R;

/**
 * 提示弹窗
 */
public class CommonMainTipsDialog extends BaseDialog {

    public CommonMainTipsDialog(Activity activity) {
        super(activity, R.style.Dialog_Fullscreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    protected void initView() {
    }
}
