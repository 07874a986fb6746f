package com.ixvera.aidoctor.login.presenter;

import android.app.Activity;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.aidoctor.login.bean.RegisterResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * Registers a phone account; a failed request reaches the view as a response with its code and
 * message, and no data. The view must be an Activity, because the constructor casts it and
 * uses it as the request context.
 */
public class RegisterPresenter implements IRegisterImpl {

    private IRegisterView mView;
    private Activity mActivity;

    public RegisterPresenter(IRegisterView view) {
        mView = view;
        mActivity = (Activity) mView;
    }


    @Override
    public void registerRequest(String phone, String password, String code,String inviteCode) {

        // The phone number is sent twice, as both mobile and account.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5cad9f63e4f94"))
                .addParam("mobile",phone)
                .addParam("account",phone)
                .addParam("code",code)
                .addParam("password",password)
                .addParam("type","1")
                .addParam("invite_code",inviteCode)
                .addParam("user_source","Android ")
                .build()
                .postAsync(true,new ICallback<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse data) {
                        mView.getRegisterResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        RegisterResponse response = new RegisterResponse();
                        response.code = code;
                        response.msg = msg;
                        mView.getRegisterResponse(response);
                    }
                });

    }

    @Override
    public void registerAgreementRequest() {

    }
}
