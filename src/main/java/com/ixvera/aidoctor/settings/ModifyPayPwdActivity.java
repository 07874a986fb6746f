/*
 * Runs a pay-password change on one PasswordView in up to three entries: step 1 takes the old
 * password, step 2 the new one and step 3 the repeat. Each completed entry clears the view,
 * highlights the next step marker and moves `step` on. The entry listener, the back handling and
 * the server callback all read and write `step`, so they must agree on its values. Once the repeat
 * matches, upDataPwd posts a code-based request when a verification code came in the bundle, and
 * otherwise an old-password request.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.databinding.ActivityModifyPwdPayBinding;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class ModifyPayPwdActivity extends BaseActivity<ActivityModifyPwdPayBinding> {

    /**
     * Verification code from the bundle; when it is non-empty the request sends it instead of the
     * old password, and back at step 2 closes the screen.
     */
    private String code;
    /**
     * Current entry: 1 old password, 2 new password, 3 repeat of the new password.
     */
    private int step = 1;
    private String repeatPwd;
    private String newPwd;
    private String oldPwd;

    @Override
    protected void getBundleData(Bundle bundle) {
        code = bundle.getString("code");
        //修改支付密码 1 修改  2 设置
        step = bundle.getInt("step", 1);
    }

    @Override
    protected void initViewsAndEvents() {
        binding.etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete() {
                // Only the captured value and the step change between branches; the view is
                // cleared so the next entry starts empty.
                if (step == 1) {
                    oldPwd = binding.etText.getPassword();
                    binding.etText.clearPassword();
                    binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                    binding.tvHint.setText("请设置新支付密码");
                    step = 2;
                } else if (step == 2) {
                    newPwd = binding.etText.getPassword();
                    binding.etText.clearPassword();
                    binding.tvThree.setBackgroundResource(R.drawable.shape_one_select);
                    binding.tvHint.setText("请再次输入新支付密码");
                    step = 3;
                } else if (step == 3) {
                    repeatPwd = binding.etText.getPassword();
                    // On a mismatch `step` stays 3, so the next completed entry is again compared
                    // against newPwd.
                    if (!newPwd.equals(repeatPwd)) {
                        toast("两次密码不一致");
                        return;
                    }
                    upDataPwd();
                }
            }

            @Override
            public void passwordChange(String password) {
            }


            @Override
            public void passwordClear() {
            }

            @Override
            public void keyEnterPress(String password, boolean flag) {

            }
        });
        // The title back button goes through the same step-wise backPressed as the system back
        // key.
        binding.includeTitle.rlBack.setOnClickListener(this);
        // Starting at step 2 skips the old password entry, so oldPwd is never filled in this
        // flow.
        if (step == 2) {//设置密码
            binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
            binding.tvHintTitle.setText("设置支付密码");
            binding.tvHint.setText("请设置新支付密码");
            step = 2;
        }
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.rl_back) {
            backPressed();
        }
    }

    /**
     * Builds one of two requests and posts it; both carry the new password, but under different
     * parameter names.
     */
    private void upDataPwd() {
        ProRequest.RequestBuilder requestBuilder;
        String url;
        // With a code, the phone number comes from AccountManger rather than from user input.
        if (!TextUtils.isEmpty(code)) {
            //修改支付密码  不带旧密码
            url = SettingsRequestApi.getUrl("/api/m7505/5f69e1b6a9b68");
            requestBuilder = ProRequest
                    .get(this)
                    .setUrl(url)
                    .addParam("pay_password", newPwd)
                    .addParam("mobile", AccountManger.getInstance().getPhone())
                    .addParam("type", "6")
                    .addParam("code", code);
        } else {
            //修改支付密码  带旧密码
            url = SettingsRequestApi.getUrl("/api/m7505/5f69dfd20a8c5");
            requestBuilder = ProRequest
                    .get(this)
                    .setUrl(url)
                    .addParam("new_pay_password", newPwd)
                    .addParam("type", 1)
                    .addParam("pay_password", oldPwd);
        }
        requestBuilder.build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse response) {
                // On a rejected request all three values are blanked and the flow goes back to
                // step 1, or to step 2 in the code flow, which has no old-password step.
                if (response.isSucc()) {
                    toast("修改成功");
                    finish();
                } else {
                    toast(response.msg);
                    binding.etText.clearPassword();
                    binding.tvHint.setText("请输入支付密码 以验证身份");
                    binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                    binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                    repeatPwd = "";
                    newPwd = "";
                    oldPwd = "";
                    step = 1;
                    if (!TextUtils.isEmpty(code)) {
                        binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                        binding.tvHint.setText("请设置新支付密码");
                        step = 2;
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // A transport failure only shows the message, so `step` stays 3 and the entered
                // values are kept.
                toast(msg);
            }
        });
    }

    /**
     * Routing system back through backPressed makes it undo one step instead of always closing.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }

    /**
     * Moves one step back, clearing the view and resetting markers; for example, in the code flow
     * back from step 3 goes to step 2, and back again finishes.
     */
    private void backPressed() {
        if (step == 1) {
            finish();
        } else if (step == 2) {
            if (StringUtils.isEmpty(code)) {
                binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                binding.tvHint.setText("请输入支付密码 以验证身份");
                binding.etText.clearPassword();
                step = 1;
            } else {
                finish();
            }
        } else if (step == 3) {
            binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
            binding.tvHint.setText("请设置新支付密码");
            binding.etText.clearPassword();
            step = 2;
        }
    }
}
