/*
 * Screen that binds a phone number after social authorization. It checks the phone, asks
 * CodePresenter for a verification code, and sends phone, code, password, invitation code and the
 * authorization map through LoginPresenter. Results come back through the ILoginView and ICodeView
 * callbacks. A successful login stores the account, refreshes the headers and opens the main
 * route.
 */
package com.ixvera.aidoctor.login;

import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CommonConfig;
import com.ixvera.aidoctor.login.bean.CodeResponse;
import com.ixvera.aidoctor.login.bean.LoginResponse;
import com.ixvera.aidoctor.login.databinding.ActivityBindPhoneBinding;
import com.ixvera.aidoctor.login.presenter.CodePresenter;
import com.ixvera.aidoctor.login.presenter.ICodeView;
import com.ixvera.aidoctor.login.presenter.ILoginView;
import com.ixvera.aidoctor.login.presenter.LoginPresenter;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;

import java.util.Map;

/**
 * 微信授权后绑定手机号，授权信息由 LoginActivity 以 "qqwxmap" 传入
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements ILoginView, ICodeView {

    private LoginPresenter mPresenter;
    private CodePresenter mCodePresenter;
    /**
     * Read from the extra in initViewsAndEvents and passed on unchanged to socialLoginRequest; it
     * is null when the extra is absent.
     */
    private Map<String, String> map;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定手机号");
        map = (Map<String, String>) getIntent().getSerializableExtra("qqwxmap");
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // The phone checks run before the view id is looked at, so both the code button and submit
        // only show a toast until the trimmed number is non-empty and passes isMobileNO.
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
            // Disabled before the request so that repeated taps cannot send more requests while
            // one is pending; getCodeResponse or getCodeError enables it again.
            binding.tvGetCode.setEnabled(false);
            mCodePresenter.codeRequest(phone, "1", "");
        } else if (view.getId() == R.id.tv_submit) {
            String code = binding.edtCode.getText().toString().trim();
            String pwd = binding.edtPassword.getText().toString().trim();
            // The code is checked before the password, so when both are invalid only the code hint
            // appears.
            if (StringUtils.isEmpty(code)) {
                showToast(binding.edtCode.getHint().toString());
                return;
            }
            if (!InputCheckUtil.isLetterDigit(pwd)) {
                showToast("请输入数字和字母6~12位密码");
                return;
            }
            mPresenter.socialLoginRequest(phone, code, pwd, binding.edtInvitationCode.getText().toString().trim(), "1", map);
        }
    }

    @Override
    public void getLoginResponse(LoginResponse data) {
    }

    @Override
    public void getWXLoginResponse(LoginResponse data, Map<String, String> map) {
        // The server message is shown whatever the outcome, but the account is stored only when
        // both data.data and its userinfo are present.
        showToast(data.msg);
        if (data.data != null && data.data.userinfo != null) {
            AccountManger.getInstance().setUserToken(data.data.userinfo.user_token);
            AccountManger.getInstance().setUserInfo(data.data.userinfo);
            // Called only after the token and user info are stored; then the main route opens and
            // finish removes this screen from the back stack.
            CommonConfig.setHeaders();
            routeActivity("/main/main");
            finish();
        }
    }

    @Override
    public void getCodeResponse(CodeResponse data) {
        binding.tvGetCode.setEnabled(true);
        showToast(data.msg);
        if (data.isSucc()) {
            // The countdown helper starts only on success, so after a failed request the button
            // can be used again at once.
            new TimerUtil(binding.tvGetCode).timers();
        }
    }

    @Override
    public void getCodeError(String errorMsg) {
        binding.tvGetCode.setEnabled(true);
    }
}
