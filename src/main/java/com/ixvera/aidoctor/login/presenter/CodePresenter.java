/*
 * Asks the server to send a verification code to a phone number and reports the outcome to
 * ICodeView: a server reply goes to getCodeResponse and a failed request's message goes to
 * getCodeError. The view must also be an Activity, because the constructor casts it and uses it as
 * the request context.
 */
package com.ixvera.aidoctor.login.presenter;

import android.app.Activity;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.aidoctor.login.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class CodePresenter implements ICodeImpl {

    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView view) {
        mView = view;
        mActivity = (Activity) mView;
    }

    @Override
    public void codeRequest(String phone, String source, String authType) {
        // Besides phone, source and authType, the request always carries the fixed captcha_key,
        // captcha_data and is_test values below.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5b5bdc44796e8"))
                .addParam("mobile",phone)
                .addParam("type",source)
                .addParam("captcha_key","123456")
                .addParam("captcha_data","123456")
                .addParam("is_test","0")
                .addParam("auth_type",authType)
                .build()
                .postAsync(true,new ICallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse data) {
                        if (mView != null) {
                            mView.getCodeResponse(data);
                        }
                    }

                    // Only the message reaches the view; the failure code is dropped.
                    @Override
                    public void onFail(int code, String msg) {
                        if (mView != null) {
                            mView.getCodeError(msg);
                        }
                    }
                });
    }
}
