/*
 * Password reset screen. After the same phone check as the bind screen, it either requests an SMS
 * code through CodePresenter, passing "2" where BindPhoneActivity passes "1", or sends phone, code
 * and new password through ForgetPresenter. Results come back through IForgetView and ICodeView,
 * and a successful reset closes the screen.
 */
package com.ixvera.aidoctor.login;

import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.login.bean.CodeResponse;
import com.ixvera.aidoctor.login.databinding.ActivityForgetPasswordBinding;
import com.ixvera.aidoctor.login.presenter.CodePresenter;
import com.ixvera.aidoctor.login.presenter.ForgetPresenter;
import com.ixvera.aidoctor.login.presenter.ICodeView;
import com.ixvera.aidoctor.login.presenter.IForgetView;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.bean.BaseResponse;

/**
 * 忘记密码：手机号、短信验证码、新密码
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> implements IForgetView, ICodeView {

    private ForgetPresenter mPresenter;
    private CodePresenter mCodePresenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("忘记密码");
        mPresenter = new ForgetPresenter(this);
        mCodePresenter = new CodePresenter(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // Both buttons share this phone check, so no request is made until the trimmed number is
        // non-empty and passes isMobileNO.
        String phone = binding.edtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showToast(binding.edtPhone.getHint().toString());
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            showToast("电话号码格式不正确");
            return;
        }
        if (view.getId() == R.id.tv_get_code) {
            // Stays disabled while the request is pending; both code callbacks enable it again.
            binding.tvGetCode.setEnabled(false);
            mCodePresenter.codeRequest(phone, "2", "");
        } else if (view.getId() == R.id.tv_submit) {
            String code = binding.edtCode.getText().toString().trim();
            String pwd = binding.edtPassword.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                showToast(binding.edtCode.getHint().toString());
                return;
            }
            if (!InputCheckUtil.isLetterDigit(pwd)) {
                showToast("请输入数字和字母6~12位密码");
                return;
            }
            // Reached only with a non-empty code and a password accepted by isLetterDigit; all
            // three values are sent trimmed.
            mPresenter.forgetRequest(phone, code, pwd);
        }
    }

    @Override
    public void getForgetResponse(BaseResponse data) {
        showToast(data.msg);
        // The message is shown for every response, but on failure the screen stays open and keeps
        // the values already entered.
        if (data.isSucc()) {
            finish();
        }
    }

    @Override
    public void getCodeResponse(CodeResponse data) {
        binding.tvGetCode.setEnabled(true);
        showToast(data.msg);
        if (data.isSucc()) {
            new TimerUtil(binding.tvGetCode).timers();
        }
    }

    @Override
    public void getCodeError(String errorMsg) {
        binding.tvGetCode.setEnabled(true);
    }
}
