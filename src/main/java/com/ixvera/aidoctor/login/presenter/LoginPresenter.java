/*
 * The three login requests share only the view and its Activity context; each call builds and
 * sends its own POST, and none depends on an earlier one having run. The password and SMS code
 * flows report through getLoginResponse, while the third-party flow reports through
 * getWXLoginResponse together with the auth map it was given.
 */
package com.ixvera.aidoctor.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.aidoctor.login.bean.LoginResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Runs the three login flows. Each posts to its own endpoint and passes the LoginResponse to
 * ILoginView; a failed request is passed as a LoginResponse with its code and message. The view
 * must be an Activity, because the constructor casts it and uses it as the request context.
 */
public class LoginPresenter implements ILoginImpl {

    /**
     * mView and mActivity refer to the same object, seen through two different types.
     */
    private ILoginView mView;
    private Activity mActivity;

    /**
     * A view that is not an Activity fails here with a ClassCastException, not later when a
     * request is sent.
     */
    public LoginPresenter(ILoginView mView) {
        this.mView = mView;
        mActivity = (Activity) mView;
    }

    @Override
    public void loginRequest(String phone, String password) {
        // Success and failure both end in getLoginResponse, so the view must tell them apart by
        // the response's code, not by which callback fired.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5c78dbfd977cf"))
                .addParam("account",phone)
                .addParam("account_type","mobile")
                .addParam("password",password)
                .build()
                .postAsync(true,new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        LoginResponse response = new LoginResponse();
                        response.code = code;
                        response.msg = msg;
                        mView.getLoginResponse(response);
                    }
                });
    }

    @Override
    public void codeLoginRequest(String phone, String smsCode) {
        // The SMS code flow sends the phone as mobile rather than account, with a fixed type of 3
        // and a user_source of Android.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5c78dca45ebc1"))
                .addParam("mobile",phone)
                .addParam("code",smsCode)
                .addParam("type","3")
                .addParam("user_source","Android")
                .build()
                .postAsync(true,new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        LoginResponse response = new LoginResponse();
                        response.code = code;
                        response.msg = msg;
                        mView.getLoginResponse(response);
                    }
                });
    }

    /**
     * authMap must not be null, because its entries are read before the request is built.
     */
    @Override
    public void socialLoginRequest(String phone, String smsCode, String password, String inviteCode, String codeType, Map<String,String> authMap) {

        String gender;
        if ("男".equals(authMap.get("gender"))){
            gender="1";
        }else {
            gender="0";
        }

        String unionId;
        if (TextUtils.isEmpty(authMap.get("unionid"))){
            unionId=authMap.get("openid");
        }else {
            unionId=authMap.get("unionid");
        }



        // third_type always carries the fixed value below.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5d7757d28d076"))
                .addParam("account_type","mobile")
                .addParam("account",phone)
                .addParam("code",smsCode)
                .addParam("code_type",codeType)
                .addParam("extend_info",new Gson().toJson(authMap))
                .addParam("password",password)
                .addParam("invite_code",inviteCode)
                .addParam("third_type","wx_app")
                .build()
                .postAsync(true,new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        // The same authMap instance that was passed in comes back on both success
                        // and failure, and its full contents were already sent to the server as
                        // JSON in extend_info.
                        mView.getWXLoginResponse(data,authMap);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure builds a LoginResponse that carries only code and msg, so any
                        // other fields the view reads keep their default values on this path.
                        LoginResponse response = new LoginResponse();
                        response.code = code;
                        response.msg = msg;
                        mView.getWXLoginResponse(response,authMap);
                    }
                });
    }
}
