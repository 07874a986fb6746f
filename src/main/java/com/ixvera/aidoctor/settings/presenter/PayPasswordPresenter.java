/*
 * Sends payment-password requests (check, set and update) and forwards each result to an optional
 * CommonBack. None of the methods validates its input locally. A null callback is tolerated, and
 * the request is still sent. Success and failure are passed through unchanged, with no toasts and
 * no inspection of the response.
 */
package com.ixvera.aidoctor.settings.presenter;

import android.app.Activity;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.settings.bean.CheckPayPassBean;
import com.ixvera.aidoctor.settings.interfaces.CommonBack;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class PayPasswordPresenter {

    private Activity context;

    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    /**
     * 支付密码校验
     */
    public void checkPayPassword(String payPassword, CommonBack<CheckPayPassBean> mView) {
        // payPassword is sent without any local checks. A failed request goes to getError.
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f69dfd20a8c5"))
                .addParam("pay_password", payPassword)
                .build().postAsync(new ICallback<CheckPayPassBean>() {
            @Override
            public void onSuccess(CheckPayPassBean data) {
                if (mView != null) {
                    mView.getSucc(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mView != null) {
                    mView.getError(code, msg);
                }
            }
        });
    }

    /**
     * Sends the new password under set_pay_password, with no prior check of its value.
     */
    public void setPayPassword(String payPassword, CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f69e0271835d"))
                .addParam("set_pay_password", payPassword)
                .build().postAsync(new ICallback<CheckPayPassBean>() {
            @Override
            public void onSuccess(CheckPayPassBean data) {
                // A null callback means the result is dropped; the request is still made.
                if (mCommonBack != null) {
                    mCommonBack.getSucc(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mCommonBack != null) {
                    mCommonBack.getError(code, msg);
                }
            }
        });
    }

    /**
     * 支付密码修改
     */
    public void updatePayPassword(String oldPassword, String newPassword, String verifyType, String verifyCode, CommonBack<CheckPayPassBean> mCommonBack) {
        // Posts to the same endpoint as setPayPassword, but with new_pay_password, pay_password,
        // type and code in place of set_pay_password.
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f69e0271835d"))
                .addParam("new_pay_password", newPassword)
                .addParam("pay_password", oldPassword)
                .addParam("type", verifyType)
                .addParam("code", verifyCode)
                .build().postAsync(new ICallback<CheckPayPassBean>() {
            @Override
            public void onSuccess(CheckPayPassBean data) {
                // The response is forwarded whatever its contents; any judgement of success is
                // left to the callback.
                if (mCommonBack != null) {
                    mCommonBack.getSucc(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mCommonBack != null) {
                    mCommonBack.getError(code, msg);
                }
            }
        });
    }

}
