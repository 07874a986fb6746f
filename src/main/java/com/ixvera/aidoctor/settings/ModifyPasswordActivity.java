/*
 * Lets the user set a new login password or a new payment password, chosen by the type extra. In
 * type 1 both fields take 6 to 12 letters or digits. In every other type they take exactly 6
 * digits; length filters cap the input and text watchers strip other characters as they are typed.
 * Submitting checks emptiness, length, character set and that both fields match, then posts
 * through updatePwd or updatePayPwd with the phone and code passed in the bundle. A successful
 * login-password change logs the user out and routes to the main screen; a successful
 * payment-password change just closes this screen.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.databinding.ActivityModifyPasswordBinding;
import com.ixvera.aidoctor.settings.interfaces.CommonBack;
import com.ixvera.aidoctor.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码
 *
 */

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding>
        implements CommonBack<BaseResponse> {
    private ModifyPasswordPresenter presenter;

    private boolean isEyePassword = true;
    /**
     * Phone number from the "phone" extra. It is sent as mobile for the payment password and as
     * account for the login password.
     */
    private String mPhone;
    /**
     * Verification code from the "code" extra, sent unchanged with both requests.
     */
    private String mCode;
    /**
     * 旧登录密码type
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1;
    /**
     * 手机验证码type
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2;
    /**
     * Bundle.getInt returns 0 when "type" is absent, and only 1 selects the login-password branch,
     * so a missing type falls into payment-password mode.
     */
    public int type = 0;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        mPhone = bundle.getString("phone");
        type = bundle.getInt("type");
        mCode = bundle.getString("code");
    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance().getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {

        presenter = new ModifyPasswordPresenter(mActivity);

        // The branch sets the hint, length cap, masking and character watcher for both fields;
        // onClickEvent repeats the same type test to pick the matching checks.
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            initTitle("修改密码");

            binding.edtModifyNewPassword.setHint("请输入新密码");
            // Caps input at 12 characters; the 6-character minimum is enforced only on submit.
            binding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setHint("请再次输入新密码");
            binding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding. edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

            //EditText只能输入数字和字母
            addTextWatcher(binding.edtModifyNewPassword);
            addTextWatcher(binding.edtModifyPassword);

        } else {
            initTitle("修改支付密码");

            binding.edtModifyNewPassword.setHint("请输入新支付密码");
            // With this cap of 6 and the submit check of at least 6, a payment password passes
            // only at exactly 6 characters.
            binding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            binding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setHint("请再次输入新支付密码");
            binding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

            //EditText只能输入数字
            addTextWatcherNum(binding.edtModifyNewPassword);
            addTextWatcherNum(binding.edtModifyPassword);
        }
        binding.tvModifyPasswordSubmit.setOnClickListener(this);
    }


    /**
     * EditText只能输入数字,禁止输入其他字符
     */
    private void addTextWatcherNum(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than only the changed range, so pasted text is
                // cleaned too.
                final String input = evPwd.getText().toString();
                // Removes every non-digit; for example, typing "12a3" leaves "123" and moves the
                // cursor to the end.
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(input);
                String cleaned = m.replaceAll("").trim();
                if (!input.equals(cleaned)) {
                    // setText fires this watcher again. On that second pass the text is already
                    // clean, so input equals cleaned and the loop ends.
                    evPwd.setText(cleaned);
                    evPwd.setSelection(cleaned.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * EditText只能输入数字和字母
     *
     * @param evPwd
     */
    private void addTextWatcher(EditText evPwd) {

        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                final String input = evPwd.getText().toString();

                // Removes everything but ASCII letters and digits, spaces included, so the trim
                // that follows has nothing left to strip; for example, "ab_1" becomes "ab1".
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(input);
                String cleaned = m.replaceAll("").trim();
                if (!input.equals(cleaned)) {
                    // This re-enters the watcher just as in the digit version; the second pass
                    // finds nothing to remove.
                    evPwd.setText(cleaned);
                    evPwd.setSelection(cleaned.length());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 校验输入后提交新密码
     */
    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_modify_password_submit) {

            String newPassword = binding.edtModifyNewPassword.getText().toString();
            if (StringUtils.isEmpty(newPassword)) {
                // The empty-field message is the field's hint, so it follows the mode, for example
                // "请输入新支付密码" in payment mode.
                toast(binding.edtModifyNewPassword.getHint().toString());
                return;
            }

            String confirmPassword = binding.edtModifyPassword.getText().toString();
            if (StringUtils.isEmpty(confirmPassword)) {
                toast(binding.edtModifyPassword.getHint().toString());
                return;
            }

            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
                // Lower bound only; the LengthFilter already keeps the field at 12 characters or
                // fewer.
                if (newPassword.length() < 6) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                } else if (!InputCheckUtil.isLetterDigit(newPassword)) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                // The confirm field's character set is checked on its own before the match test,
                // so a bad confirm value reports the format message rather than a mismatch.
                if (!InputCheckUtil.isLetterDigit(confirmPassword)) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                if (!confirmPassword.equals(newPassword)) {
                    ToastUtils.show(mActivity, "两次输入的密码不一致");
                    return;
                }
                // Both values are equal at this point, so passing them in either order sends the
                // same password.
                updatePwd(confirmPassword, newPassword);
            } else {
                if (newPassword.length() < 6) {
                    toast("支付密码必须6位");
                    return;
                }
                if (!newPassword.equals(confirmPassword)) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Only length and match are checked here; the digit watcher is what keeps
                // non-digits out.
                updatePayPwd(newPassword);
            }
        }
    }

    private void updatePayPwd(String newPassword) {
        // Binds the request to whichever activity is on top when it is sent; type 6 and the phone
        // and code from the bundle go with the new pay_password.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f69dfd20a8c5"))
                .addParam("mobile", mPhone)
                .addParam("code", mCode)
                .addParam("pay_password", newPassword)
                .addParam("type", 6)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // Server success is code == 1; any other code shows the server's msg and
                        // keeps the screen open so the user can retry.
                        if (data.code == 1) {
                            toast("修改成功");
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        toast(msg);
                    }
                });
    }

    private void updatePwd(String newPassword, String confirmPassword) {
        // Posts the new password as "password", with the bundle's phone as a mobile account, plus
        // the code and type "2" sent as a string.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5caeeba9866aa"))
                .addParam("code", mCode)
                .addParam("account", mPhone)
                .addParam("account_type", "mobile")
                .addParam("password", confirmPassword)
                .addParam("type", "2")
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.code == 1) {
                            toast("修改成功");
                            // On success the steps run in this order: logout, then a route to
                            // /main/main through routeFinishOtherActivity, then checkLogin.
                            AccountManger.getInstance().logout();
                            routeFinishOtherActivity("/main/main");
                            AccountManger.getInstance().checkLogin();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        // Transport failures only show a toast; the fields keep their text for
                        // another try.
                        toast(msg);
                    }
                });
    }


    @Override
    public void getSucc(BaseResponse baseData) {
        ToastUtils.show(mActivity, "修改成功");
        finish();
    }

    @Override
    public void getError(int requestType, String msg) {
        // Shows the error message; requestType is not used.
        toast(msg);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
