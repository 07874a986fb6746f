/*
 * Runs the login screen, where a user signs in with phone and password, with phone and SMS code,
 * or through WeChat authorization, and is then routed to a main screen. Every tap goes through
 * onClickEvent, which checks the input and passes requests to LoginPresenter and CodePresenter.
 * Their answers come back through the getLoginResponse, getWXLoginResponse and getCodeResponse
 * callbacks. Two flags shape the screen: isTreaty gates the login actions, and isCodeLogin decides
 * whether the single secret field holds a password or an SMS code. Third-party login goes from the
 * Umeng authorization to authListener, then to the otherLogin request, and then either to the
 * bind-phone screen or to stored account data.
 */
package com.ixvera.aidoctor.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.WebViewActivity;
import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CommonConfig;
import com.ixvera.aidoctor.login.bean.CodeResponse;
import com.ixvera.aidoctor.login.bean.LoginResponse;
import com.ixvera.aidoctor.login.databinding.ActivityLoginBinding;
import com.ixvera.aidoctor.login.presenter.CodePresenter;
import com.ixvera.aidoctor.login.presenter.ICodeView;
import com.ixvera.aidoctor.login.presenter.ILoginView;
import com.ixvera.aidoctor.login.presenter.LoginPresenter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Serves as the view for both presenters, so the password, code and WeChat login results and the
 * SMS-code results all come back into this activity.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ILoginView, ICodeView {

    private LoginPresenter mPresenter;
    private CodePresenter mCodePresenter;
    /**
     * Starts false and is flipped by the checkbox or its label. Password login, code login and
     * WeChat login all refuse to proceed while it is false.
     */
    private boolean isTreaty = false;//是否同意阅读并同意
    /**
     * Read by the login button to pick the request. It changes only at the end of changeLoginType.
     */
    private boolean isCodeLogin = false;//是否验证码登录
    /**
     * Receives the outcome of the WeChat authorization started in onClickEvent.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only QQ and WeChat results with a non-empty map go on to the server login. Other
            // platforms, and empty or null maps, end here with no message.
            switch (share_media) {
                case QQ:
                case WEIXIN:
                    if (map != null && map.size() > 0) {
                        otherLogin(share_media, map);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(mActivity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
            // Serializes the whole throwable with Gson and logs it under the tag "apis", beside
            // the toast.
            Log.e("apis", "onError: " + new Gson().toJson(throwable));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
        addTextWatcher(binding.edtPassword);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegist.setOnClickListener(this);
        binding.tvForgetPsd.setOnClickListener(this);
        binding.imgLoginByWchat.setOnClickListener(this);
        binding.tvLoginAgree.setOnClickListener(this);
        binding.tvRivacyProtocol.setOnClickListener(this);
        binding.tvLoginType.setOnClickListener(this);
        binding.tvLoginGetCode.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.tvRegistrationProtocol.setOnClickListener(this);
        binding.cbTreaty.setOnClickListener(this);
        binding.tvLoginSkip.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // Dispatches on the view id. Ids with no branch fall through and do nothing.
        int id = view.getId();
        if (id == R.id.tv_login_type) {
            changeLoginType();
        } else if (id == R.id.tv_login_skip) {
            // Opens the main route without any login and closes this screen.
            routeActivity("/main/main");
            finish();
        } else if (id == R.id.iv_show_password) {
            // The icon's selected state is what decides visibility: selected shows the text,
            // unselected masks it.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected());
            if (binding.ivShowPassword.isSelected()) {
                //显示密码
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //隐藏密码
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
        } else if (id == R.id.tv_login_get_code) {
            String mobile = binding.edtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)){
                ToastUtils.showCustom(LoginActivity.this,"请输入手机号");
                return;
            }else {
                if (!StringUtils.isMobileNO(mobile)) {
                    ToastUtils.showCustom(LoginActivity.this, "电话号码格式不正确");
                    return;
                }
                // The button stays disabled until getCodeResponse or getCodeError turns it back
                // on, so repeated taps cannot send overlapping code requests.
                binding.tvLoginGetCode.setEnabled(false);
                // The fixed "3" and the empty third argument are passed to the presenter as they
                // stand.
                mCodePresenter.codeRequest(binding.edtPhone.getText().toString().trim(), "3", "");
            }
        } else if (id == R.id.tv_login) {
            // The checks run in this order: agreement, phone present, phone format, then secret
            // present. The first one that fails shows a message and stops the login.
            if (!isTreaty) {
                toast("请阅读并同意《用户注册协议》与《隐私政策》");
                return;
            }

            if (TextUtils.isEmpty(binding.edtPhone.getText().toString().trim())) {
                showToast("请输入手机号");
                return;
            } else if (!StringUtils.isMobileNO(binding.edtPhone.getText().toString().trim())) {
                ToastUtils.showCustom(LoginActivity.this, "电话号码格式不正确");
                return;
            }

            // isCodeLogin false means password mode. In both modes edtPassword holds the secret:
            // either the password or the SMS code.
            if (!isCodeLogin) {
                if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                }
                // Both requests get the trimmed phone and the trimmed secret. Only the presenter
                // method differs by mode.
                mPresenter.loginRequest(binding.edtPhone.getText().toString().trim(),
                        binding.edtPassword.getText().toString().trim());
            } else {
                if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                    showToast("验证码不能为空");
                    return;
                }
                mPresenter.codeLoginRequest(binding.edtPhone.getText().toString().trim(),
                        binding.edtPassword.getText().toString().trim());
            }

        } else if (id == R.id.tv_regist) {
            Intent mIntent = new Intent(mActivity, RegisterActivity.class);
            mActivity.startActivity(mIntent);

        } else if (id == R.id.tv_forget_psd) {
            openActivity(ForgetPasswordActivity.class);

        } else if (id == R.id.img_login_by_wchat) {
            //微信登录
            if (!isTreaty){
                toast("请阅读并同意《用户服务协议》与《隐私政策》");
                return;
            }

            // Authorization starts only if WeChat is installed. The share config asking for
            // authorization on user-info fetch is set before authWx runs.
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                UMShareUtils.getInstance().authWx(this, authListener);
            } else {
                toast("请先安装微信");
            }

        } else if (id == R.id.cb_treaty || id == R.id.tv_login_agree) {
            // The image is picked from the old value, and the flag is flipped afterwards. So the
            // first tap shows the selected icon and sets isTreaty to true.
            if (!isTreaty) {
                binding.cbTreaty.setImageResource(R.mipmap.ic_check_selected);
            } else {
                binding.cbTreaty.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
            isTreaty = !isTreaty;

        } else if (id == R.id.tv_registration_protocol) {//注册协议
            // 1 and 2 are the column ids for the registration agreement and the privacy policy;
            // see getConfig.
            getConfig(1);
        } else if (id == R.id.tv_rivacy_protocol) {//隐私政策
            getConfig(2);
        }
    }

    /**
     * 切换登录类型
     */
    public void changeLoginType() {
        // Clears the field first, so text typed for the old mode is not carried into the new input
        // type and length limit.
        binding.edtPassword.setText("");
        InputFilter[] filters = new InputFilter[1];
        // The branch reads the old flag. If it was true (code mode), the screen switches to
        // password mode. If it was false, the screen switches to code mode. The type label always
        // names the other mode, the one a tap would switch to.
        if (isCodeLogin) {
            binding.tvLoginType.setText("验证码登录");
            binding.tvLoginType.setTextColor(Color.parseColor("#333333"));
            binding.tvLoginGetCode.setVisibility(View.GONE);
            binding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.edtPhone.setHint(getString(R.string.login2_input_phone));
            binding.edtPassword.setHint("请输入密码(6~12位字母和数字)");
            // Password mode caps input at 12 characters, the upper end of the 6 to 12 range in the
            // hint. It also shows the eye toggle.
            filters[0] = new InputFilter.LengthFilter(12);
            binding.edtPassword.setFilters(filters);
            binding.ivShowPassword.setVisibility(View.VISIBLE);

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_password);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            binding.edtPassword.setCompoundDrawables(drawable, null, null, null);//画在左边
        } else {
            binding.tvLoginType.setText("密码登录");
            binding.tvLoginType.setTextColor(Color.parseColor("#333333"));
            binding.tvLoginGetCode.setVisibility(View.VISIBLE);
            binding.edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Code mode allows at most 4 digits, with a numeric keyboard and the get-code button
            // visible.
            filters[0] = new InputFilter.LengthFilter(4);
            binding.edtPassword.setFilters(filters);

            binding.edtPhone.setHint(getString(R.string.login2_input_phone));
            binding.edtPassword.setHint(getString(R.string.login2_input_code));
            binding.edtPassword.setMaxEms(4);
            binding.ivShowPassword.setVisibility(View.GONE);

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_code);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            binding.edtPassword.setCompoundDrawables(drawable, null, null, null);//画在左边
        }
        // Both branches above read the old value. After the flip, isCodeLogin is true in code mode
        // and false in password mode.
        isCodeLogin = !isCodeLogin;
    }

    /**
     * 密码输入框条件：只保留字母和数字
     */
    private void addTextWatcher(EditText evPwd) {
        // The watcher stays attached in both modes. In code mode it never changes anything,
        // because digits already pass the filter.
        evPwd.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = evPwd.getText().toString();
                // Removes every character that is not an ASCII letter or digit. For example "ab-1
                // 2" becomes "ab12". setText calls onTextChanged again, but that second pass finds
                // nothing left to remove, so the rewrite stops there.
                String filtered = Pattern.compile("[^a-zA-Z0-9]").matcher(text).replaceAll("").trim();
                if (!text.equals(filtered)) {
                    evPwd.setText(filtered);
                    // Moves the cursor to the end after the rewrite.
                    evPwd.setSelection(filtered.length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void getLoginResponse(LoginResponse result) {
        // The server message is shown for any non-null result, even when data is null and nothing
        // else happens.
        if (result != null) {
            showToast(result.msg);
            if (result.data != null) {
                // Stores the token, the user info, and the phone as typed in the field, not as
                // returned. setHeaders is called only after these are stored.
                AccountManger.getInstance().setUserToken(result.data.userinfo.user_token);
                AccountManger.getInstance().setUserInfo(result.data.userinfo);
                AccountManger.getInstance().setPhone(binding.edtPhone.getText().toString());
                CommonConfig.setHeaders();
                // The "user" group goes to the main route, or to the reactivation prompt when
                // is_cancel is 1. Any other group goes to the workbench route.
                if ("user".equals(result.data.userinfo.user_group)) {
                    if (1 == result.data.userinfo.is_cancel) {
                        twoButtonDialog().show("温馨提示", "是否取消注销?", "取消", "取消注销", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                //取消注销
                                cancel(result.data.userinfo.id);
                            }

                            @Override
                            public void leftClick() {
                                // Declining logs the account out and closes every activity.
                                AccountManger.getInstance().logout();
                                AppManager.getAppManager().finishAllActivity();
                            }
                        });
                    } else {
                        routeActivity("/main/main");
                        finish();
                    }
                } else {
                    routeActivity("/main/workbench_main");
                    finish();
                }
            }
        }
    }

    /**
     * 取消注销
     */
    private void cancel(String id) {
        // Posts the user id. Only a successful answer routes to main and closes this screen. A
        // failure, or an unsuccessful answer, leaves the user on the login screen with the stored
        // account.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/661a5adf8203b"))
                .addParam("user_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {

                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            routeActivity("/main/main");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void getWXLoginResponse(LoginResponse result, Map<String, String> map) {
        if (result != null) {
            // A code of -999 sends the user to BindPhoneActivity with the authorization map as a
            // Serializable extra, but only if the map is non-empty.
            if (result.code == -999) {
                if (map != null && map.size() > 0) {
                    Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("qqwxmap", (Serializable) map);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (result.data != null) {
                // The phone number here comes from the response's _mobile field, because no number
                // was typed.
                AccountManger.getInstance().setUserInfo(result.data.userinfo);
                AccountManger.getInstance().setUserToken(result.data.userinfo.user_token);
                AccountManger.getInstance().setPhone(result.data.userinfo._mobile);
                CommonConfig.setHeaders();

                routeActivity("/main/main");
                finish();
            }
        }
        // The message is shown after any navigation, and also for the -999 case.
        if (result != null) {
            showToast(result.msg);
        }
    }

    @Override
    public void getCodeResponse(CodeResponse result) {
        // Turned back on for every response, including a null one, before the result is checked.
        binding.tvLoginGetCode.setEnabled(true);
        if (result != null) {
            showToast(result.msg);
            if (result.isSucc()) {
                // TimerUtil gets the button only after a successful send.
                new TimerUtil(binding.tvLoginGetCode).timers();
            }
        }
    }

    @Override
    public void getCodeError(String msg) {
        // The error message is not shown; the button is simply usable again.
        binding.tvLoginGetCode.setEnabled(true);
    }

    /**
     * column_id
     * 栏目id
     * 位置：
     * 1. 注册协议
     * 2. 隐私协议
     */
    private void getConfig(int columnId) {
        // Opens WebViewActivity with the item's name as the title and its content as the link. If
        // the request fails or the data is missing, nothing happens.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/641568f1b6f87"))
                .addParam("column_id", columnId)
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data != null) {
                            if (data != null && data.data != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", data.data.getName());
                                bundle.putString("link", data.data.getContent());
                                openActivity(WebViewActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 第三方登录
     */
    private void otherLogin(SHARE_MEDIA media, Map<String, String> map) {
        // Sends the whole authorization map as JSON in extend_info. third_type is fixed to
        // "wx_app" no matter which platform produced the map.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5d7660a421e69"))
                .addParam("extend_info", new Gson().toJson(map))
                .addParam("third_type", "wx_app")
                .build()
                .postAsync(true, new ICallback<LoginResponse>() {

                    @Override
                    public void onSuccess(LoginResponse response) {
                        // Code 1 with data but no userinfo means the account has no bound phone
                        // yet, so the map goes to BindPhoneActivity. The else-if below is reached
                        // only when the code is not 1.
                        if (response.code == 1) {
                            if (response.data != null && response.data.userinfo == null) {
                                //首次第三方授权，绑定手机号
                                Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("qqwxmap", (Serializable) map);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        } else if (response.isSucc() && response.data != null && response.data.userinfo != null) {
                            AccountManger.getInstance().setUserInfo(response.data.userinfo);
                            AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
                            AccountManger.getInstance().setPhone(response.data.userinfo._mobile);
                            CommonConfig.setHeaders();

                            routeActivity("/main/main");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which the Umeng SDK needs for its
        // authorization flow to finish and report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits. Example: a press at 10000 ms shows the hint and
            // stores 10000. A press at 11500 gives a gap of 1500, which is not over 2000, so every
            // activity is finished. A press at 12500 instead would only show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            // The back key is always consumed here, so the default handling never closes this
            // activity on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
