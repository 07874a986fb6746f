/*
 * Changes the login password, or sets one when the cached user info has none. isSetPwd hides the
 * old-password row in that case, and onClickEvent checks the visible fields, requires the two new
 * entries to match, and posts all three. On success the user is logged out, sent to the main
 * screen with other activities closed, and checkLogin runs.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.databinding.ActivityOldPasswordBinding;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

/**
 * 修改登录密码
 */
public class OldPasswordActivity extends BaseActivity<ActivityOldPasswordBinding> {

    /**
     * The layout id and getBindingContentView both point to the same activity_old_password layout.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改密码");
        binding.tvModifyPasswordSubmit.setOnClickListener(this);
        isSetPwd();
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_modify_password_submit) {
            String pwdOldStr = binding.edtModifyOldPassword.getText().toString().trim();
            String pwdNewStr = binding.edtModifyNewPassword.getText().toString().trim();
            String passwordTwo = binding.edtModifyPassword.getText().toString().trim();
            // The old password is required only while its row is visible; each field's hint
            // doubles as its error message.
            if(binding.llOrder.getVisibility()==View.VISIBLE&& StringUtils.isEmpty(pwdOldStr)){
                toast(binding.edtModifyOldPassword.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(pwdNewStr)) {
                toast(binding.edtModifyNewPassword.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(passwordTwo)) {
                toast(binding.edtModifyPassword.getHint().toString());
                return;
            }

            // Comparison happens after trimming, so entries differing only in outer spaces count
            // as equal.
            if (!pwdNewStr.equals(passwordTwo)) {
                toast("两次密码输入不一致");
                return;
            }

            // password_code carries the confirmation and security_code the old password, which is
            // empty when that row is hidden.
            ProRequest
                    .get(mActivity)
                    .setUrl(SettingsRequestApi.getUrl("/api/m7505/5da9ab4c4c7af"))
                    .addParam("password_code", passwordTwo)
                    .addParam("password", pwdNewStr)
                    .addParam("security_code", pwdOldStr)
                    .build()
                    .postAsync(new ICallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse data) {
                            if (data.code == 1) {
                                toast("密码修改成功");
                                // Logout runs before routing to main, and checkLogin runs last
                                // against the cleared account.
                                AccountManger.getInstance().logout();
                                routeFinishOtherActivity("/main/main");
                                AccountManger.getInstance().checkLogin();
                            } else {
                                toast(data.msg);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }
    }

    /**
     * 若未设置登陆密码，则只显示 设置密码、确认密码
     */
    private void isSetPwd() {
        // An empty stored password means none is set, so only the new and confirm fields are
        // shown.
        if (StringUtils.isEmpty(AccountManger.getInstance().getUserInfo().password)) {
            binding.llOrder.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.llOrder.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getBindingContentView() {
        // The binding is inflated here and its root becomes the content view.
        binding = ActivityOldPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
