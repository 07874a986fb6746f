/*
 * Registration screen that checks a phone number, password, verification code and optional
 * invitation code on the device, then submits them through RegisterPresenter, while CodePresenter
 * requests the verification code. Both presenters are built with this activity and report back
 * through the IRegisterView and ICodeView callbacks below. The isCheck flag holds the user's
 * consent, and registration is refused until it is set. The agreement and privacy links fetch a
 * name and content with ProRequest and show them in WebViewActivity. A successful registration
 * stores the account, routes to the main screen and closes this one.
 */
package com.ixvera.aidoctor.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.WebViewActivity;
import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CommonConfig;
import com.ixvera.aidoctor.login.bean.CodeResponse;
import com.ixvera.aidoctor.login.bean.RegisterResponse;
import com.ixvera.aidoctor.login.databinding.ActivityRegisterBinding;
import com.ixvera.aidoctor.login.presenter.CodePresenter;
import com.ixvera.aidoctor.login.presenter.ICodeView;
import com.ixvera.aidoctor.login.presenter.IRegisterView;
import com.ixvera.aidoctor.login.presenter.RegisterPresenter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity implements both view interfaces, so each presenter delivers its results straight to
 * the matching callbacks here.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements IRegisterView, ICodeView {
    /**
     * Consent flag, toggled by the checkbox row and by the consent dialog. It starts false, so the
     * first tap on register always shows the dialog unless the box was ticked first.
     */
    private boolean isCheck = false;
    private String agreementString;
    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        // The presenters are created before any click can fire. The agreement request goes out at
        // once and its reply arrives in getRegisterAgreement.
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
        mPresenter.registerAgreementRequest();
        // The filter is installed before the user can type, so the password field only ever holds
        // letters and digits.
        addTextWatcher(binding.edtPassword);
        // Every clickable view below is routed to onClickEvent through this activity.
        binding.tvLoginGetCode.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.llytAgree.setOnClickListener(this);
        binding.ivAgreeCheck.setOnClickListener(this);
        binding.tvRivacyProtocol.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.llRegisterGoLogin.setOnClickListener(this);
        binding.tvLoginAgree.setOnClickListener(this);
        binding.tvRegSkip.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tv_agreement){
         // The agreement link sends column id "1" and tv_rivacy_protocol sends "2"; both go
         // through getConfig.
         getConfig( "1");
        } else if (id == R.id.tv_rivacy_protocol) {
        getConfig( "2");
        } else if (id == R.id.tv_reg_skip) {
            finish();
        } else if (id == R.id.tv_login_get_code) {
            String phone = binding.edtPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast(binding.edtPhone.getHint().toString());
                return;
            }

            if (!StringUtils.isMobileNO(phone)) {
                showToast("电话号码格式不正确");
                return;
            }
            // 请求期间禁用按钮，在回调中恢复
            binding.tvLoginGetCode.setEnabled(false);
            mCodePresenter.codeRequest(phone, "1", "");
        } else if (id == R.id.tv_register) {
            if (!isCheck) {
                // Without consent, show the dialog and stop. Its right button only ticks the box,
                // so the user must tap register again to submit.
                twoButtonDialog().show("提示", "请阅读并同意《用户服务协议》与《隐私政策》", "不同意", "同意", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        isCheck = (!isCheck);
                        if (isCheck) {
                            binding.ivAgreeCheck.setImageResource(R.mipmap.ic_check_selected);
                        } else {
                            binding.ivAgreeCheck.setImageResource(R.mipmap.ic_check_unselect_gray);
                        }
                    }

                    @Override
                    public void leftClick() {

                    }
                });
                return;
            }
            String phone = binding.edtPhone.getText().toString().trim();
            String pwd = binding.edtPassword.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast(binding.edtPhone.getHint().toString());
                return;
            }

            if (!StringUtils.isMobileNO(phone)) {
                showToast("电话号码格式不正确");
                return;
            }

            // The password must be 6 to 12 characters inclusive: 5 characters is rejected and 12
            // is accepted. Both kinds of failure show the field's hint as the message.
            if (TextUtils.isEmpty(pwd)) {
                toast(binding.edtPassword.getHint().toString());
                return;
            } else if (pwd.length() < 6 || pwd.length() > 12) {
                toast(binding.edtPassword.getHint().toString());
                return;
            }

            // The verification code is required, but its format is not checked here.
            if (StringUtils.isEmpty(binding.edtCode.getText().toString().trim())) {
                toast(binding.edtCode.getHint().toString());
                return;
            }
            //提交注册信息
            mPresenter.registerRequest(phone,pwd,binding.edtCode.getText().toString().trim(),binding.edtInvitationCode.getText().toString());
        } else if (id == R.id.llyt_agree || id == R.id.tv_login_agree||id==R.id.iv_agree_check) {
            // The row, its label and the icon share one toggle. The icon image is the only visible
            // sign of the state.
            isCheck = (!isCheck);
            if (isCheck) {
                binding.ivAgreeCheck.setImageResource(R.mipmap.ic_check_selected);
            } else {
                binding.ivAgreeCheck.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        } else if (id == R.id.iv_show_password) {
            // The icon's selected state stores visibility: selected shows plain text, and
            // unselected masks the password.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected());
            if (binding.ivShowPassword.isSelected()) {
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the cursor, so it is put back after the
            // last character.
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());//设置光标移动末尾
        } else if (id == R.id.ll_register_go_login) {
            finish();
        }
    }


    @Override
    public void getRegisterResponse(RegisterResponse response) {
        // A null response is ignored with no message shown.
        if (response != null) {
            showToast(response.msg);
            if (response.data != null) {
                RegisterResponse.LoginData data = response.data;
                // The token and user info are stored in AccountManger before setHeaders runs and
                // before the main screen opens. finish then drops registration from the back
                // stack.
                AccountManger.getInstance().setUserToken(data.userinfo.user_token);
                AccountManger.getInstance().setUserInfo(data.userinfo);
                CommonConfig.setHeaders();
                routeActivity("/main/main");
                finish();
            } else {
                // Missing data means registration failed. A wrong-code message recolors the code
                // text, and the user stays on this screen to correct it.
                if (response.msg.contains("验证码错误")) {
                    binding.edtCode.setTextColor(Color.parseColor("#B6714D"));
                }
            }
        }
    }

    @Override
    public void getRegisterAgreement(BaseResponse response) {
        agreementString="";    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // The button is re-enabled before the result is checked, so it returns after any reply,
        // including null. getCodeError does the same when the request fails.
        binding.tvLoginGetCode.setEnabled(true);
        if (response != null) {
            if (response.isSucc()) {
                showToast(response. msg);
                // Only on success is the button handed to TimerUtil.
                new TimerUtil(binding.tvLoginGetCode).timers();
            } else {
                //被注册了
                if (response. msg.contains("已注册")) {
                    // "Go to login" simply finishes this screen. "Forgot password" opens
                    // ForgetPasswordActivity on top of it.
                    twoButtonDialog().show("提示", "该账号已被注册，请前往登录", "忘记密码", "去登录", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            finish();
                        }

                        @Override
                        public void leftClick() {
                            openActivity(ForgetPasswordActivity.class);
                        }
                    });

                }
            }
        }
    }

    @Override
    public void getCodeError(String error) {
        binding.tvLoginGetCode.setEnabled(true);
    }

    /**
     * Fetches one document by column id and opens WebViewActivity, passing the document's name as
     * "title" and its content as "link". If the request fails or the reply has no data, nothing
     * opens.
     */
    private void getConfig(String columnId){
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/641568f1b6f87"))
                .addParam("column_id",columnId)
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if(data!=null&&data.data!=null&&data.data!=null){
                            Bundle bundle=new Bundle();
                            bundle.putString("title",data.data.getName());
                            bundle.putString("link",data.data.getContent());
                            openActivity(WebViewActivity.class,bundle);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * 限制EditText只可以输入英文字母和数字
     *
     * @param evPwd
     */
    private void addTextWatcher(EditText evPwd) {
        // Example: typing into "ab c!1" yields "abc1", and the cursor moves to position 4.
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newText = evPwd.getText().toString();
                // 用正则表达式 去掉英文字母和数字以外的字符
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(newText);
                String result = m.replaceAll("").trim();
                // 输入新的文字后，光标默认选择在文字末尾
                if (!newText.equals(result)) {
                    evPwd.setText(result);
                    evPwd.setSelection(result.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
