/*
 * Entry screen for changing either the login password or the pay password, chosen by the
 * ModifyType extra. initViewsAndEvents reads the mode and sets the labels. onClickEvent routes to
 * either the old-password flow or the phone-verification flow. In pay mode, every onResume calls
 * checkPwd, and its response shows or hides the old-password option.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.bean.FalgModel;
import com.ixvera.aidoctor.settings.databinding.ActivityChangePasswordBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {

    /**
     * Mode read from the intent: 1 means the login password, and any other value means the pay
     * password.
     */
    private int modifyType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra defaults to 1, which is login-password mode.
        modifyType = getIntent().getIntExtra("ModifyType",1);
        if (modifyType == 1) {
            initTitle("修改密码");
        } else {
            initTitle("修改支付密码");
            // In pay mode the old-password row is relabelled for the pay password.
            binding.tvOldPassword.setText("旧支付密码验证修改");
        }
        binding.tvOldPassword.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.tv_old_password) {
            if(modifyType == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("ModifyType",modifyType);
                // Only login mode passes ModifyType on; the pay-password route below is opened
                // without a bundle.
                routeActivity("/settings/modify_old",bundle);
            } else {
                routeActivity("/settings/activity_modify_pwd_pay");
            }
        } else if(v.getId() == R.id.tv_phone) {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType",modifyType);
            // The phone-verification route gets the current mode in both cases.
            routeActivity("/settings/modifyPwd",bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Running the check on each resume refreshes the row's visibility when the user returns
       // from another screen.
       if(modifyType != 1) {
           checkPwd();
       }
    }

    private void checkPwd() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f64a4d364b44"))
                .build().postAsync(new ICallback<MyBaseResponse<FalgModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FalgModel> data) {
                        if (data.isSucc()) {
                            // A falg of 1 shows the old-password option and any other value hides
                            // it. A non-success response leaves the visibility as it was.
                            if (data.data.falg == 1) {
                                binding.tvOldPassword.setVisibility(View.VISIBLE);
                            }else {
                                binding.tvOldPassword.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
        });
    }
}
