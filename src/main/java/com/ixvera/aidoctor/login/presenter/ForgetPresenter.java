/*
 * Builds one POST from the phone, the SMS code and the new password, adds fixed type and
 * account_type values, and sends both outcomes to the single getForgetResponse callback, so the
 * view tells success from failure by the response's code. The view passed in must also be an
 * Activity, because the constructor casts it and uses it as the request context.
 */
package com.ixvera.aidoctor.login.presenter;

import android.app.Activity;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

/**
 * Sends the password reset request with the SMS code and passes the server response to
 * IForgetView; a failed request is passed as a response with its code and message.
 */
public class ForgetPresenter implements IForgetImpl{

    private IForgetView mView;
    private Activity mActivity;

    public ForgetPresenter(IForgetView mView) {
        this.mView = mView;
        mActivity = (Activity) mView;
    }

    @Override
    public void forgetRequest(String phone, String smsCode, String password) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/5caeeba9866aa"))
                .addParam("account",phone)
                .addParam("code",smsCode)
                .addParam("type","2")
                .addParam("password",password)
                .addParam("account_type","mobile")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Unlike CodePresenter, the view is called here without a null check.
                        mView.getForgetResponse(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        BaseResponse response = new BaseResponse();
                        response.code = code;
                        response.msg = msg;
                        mView.getForgetResponse(response);
                    }
                });
    }
}
