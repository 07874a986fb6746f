/*
 * Binds a new phone number in two requests: getCodeRequest sends a verification code to the typed
 * number, and modifySubmit posts that code with the number. On success the new number is written
 * both to the cached user info and to AccountManger's stored phone, and the screen closes. Both
 * buttons validate the phone the same way before any request: it must be non-empty, at least 11
 * characters, and pass StringUtils.isMobileNO.
 */
package com.ixvera.aidoctor.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.bean.CodeResponse;
import com.ixvera.aidoctor.settings.databinding.ActivityModifyPhoneBinding;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

/**
 * 修改绑定手机号码
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {

    private String mobile;
    private String userId;

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定新手机");
        binding.tvModifyCode.setOnClickListener(this);
        binding.tvModifyConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        // The checks run in order and stop at the first failure; for example "1380013" fails at
        // the length check before the pattern check runs.
        if (id == R.id.tv_modify_code) {
            String phone = binding.edtModifyNewPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            } else if (phone.length() < 11) {
                showToast("请输入正确的手机号码");
                return;
            } else if (!StringUtils.isMobileNO(phone)) {
                showToast("请输入正确的手机号码");
                return;
            }
            getCodeRequest(phone);
        } else if (id == R.id.tv_modify_confirm) {
            // The code is checked before the phone, so with both fields empty only the code prompt
            // is shown.
            String code = binding.edtModifyCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            } else if (code.length() < 4) {
                showToast("验证码长度不够");
                return;
            }
            String phone = binding.edtModifyNewPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            } else if (phone.length() < 11) {
                showToast("请输入正确的手机号码");
                return;
            } else if (!StringUtils.isMobileNO(phone)) {
                showToast("请输入正确的手机号码");
                return;
            }

            modifySubmit(code, phone);
        }
    }


    /**
     * code 获取
     */
    public void getCodeRequest(String mobile) {
        // captcha_key and captcha_data both carry the mobile number itself.
        ProRequest.RequestBuilder requestBuilder = ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5b5bdc44796e8"))
                .addParam("mobile", mobile)
                .addParam("user_id", userId)
                .addParam("captcha_key", mobile)
                .addParam("captcha_data", mobile)
                .addParam("type", "5");


        // is_test is always sent as "0".
        requestBuilder.addParam("is_test", "0");

        requestBuilder.build().postAsync(true, new ICallback<CodeResponse>() {

            @Override
            public void onSuccess(CodeResponse response) {
                // Only response code 1 counts as sent; the countdown on the send button starts
                // only when data is also present.
                if (response.code == 1) {
                    if (response != null && response.data != null) {
                        showToast(response.msg);
                        if (TextUtils.equals("0", "1")) {
                            if (response.data != null) {
                                binding.edtModifyCode.setText(response.data.code + "");
                                binding.edtModifyCode.setSelection(response.data.code.length());
                            }
                        }
                        // TimerUtil drives the countdown on the send-code button.
                        new TimerUtil(binding.tvModifyCode).timers();
                    }
                } else {
                    toast(response.msg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 提交修改手机号
     */
    public void modifySubmit(String code, final String mobile) {
        // Posts the code and new number; `mobile` is final so the callback can store it.
        ProRequest
                .get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f6c915d69d1f"))
                .addParam("code", code)
                .addParam("mobile", mobile)
                .addParam("type", "5")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Both the user info object and the stored phone are updated so later
                        // readers of either see the new number.
                        if (response.code == 1) {
                            showToast("手机号修改成功");
                            AccountManger.getInstance().getUserInfo().mobile = mobile;
                            AccountManger.getInstance().setPhone(mobile);
                            finish();
                        } else {
                            showToast(response.msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Network failures only show the message; the entered values stay for a
                        // retry.
                        showToast(msg);
                    }
                });
    }
}
