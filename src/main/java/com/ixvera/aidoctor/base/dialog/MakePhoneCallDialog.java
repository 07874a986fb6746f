/*
 * Centred popup that shows a phone number. Submit opens the dialer with the number already filled
 * in and then dismisses the popup; cancel only dismisses it.
 */
package com.ixvera.aidoctor.base.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.base.R;
import com.ixvera.aidoctor.base.databinding.DialogMakePhoneCallBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 拨打电话弹窗
 */
public class MakePhoneCallDialog extends CenterPopupView {
    private final Activity mActivity;
    private final String mobile;

    public MakePhoneCallDialog(@NonNull Activity activity, String mobile) {
        super(activity);
        this.mActivity = activity;
        this.mobile = mobile;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_make_phone_call;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogMakePhoneCallBinding binding = DialogMakePhoneCallBinding.bind(getPopupImplView());
        binding.tvPhone.setText(mobile);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
            // permission is needed. The intent is started from the stored activity.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            mActivity.startActivity(intent);
            dismiss();
        });
    }
}
