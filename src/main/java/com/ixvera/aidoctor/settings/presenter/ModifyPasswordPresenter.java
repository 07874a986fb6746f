/*
 * Validates password-change and password-reset input, then posts it and reports the outcome. Each
 * method runs its checks in a fixed order. The first failed check shows a toast and returns before
 * any request is sent. The two methods report server results differently. submitPassword passes
 * every successful response to getSucc and chooses its toast by the response code.
 * submitForgetPassword sends code 1 to getSucc and any other code to getError.
 */
package com.ixvera.aidoctor.settings.presenter;

import android.app.Activity;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.interfaces.CommonBack;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

public class ModifyPasswordPresenter {

    private Activity mActivity;

    public ModifyPasswordPresenter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Checks empty new password, then empty confirmation, then mismatch. For example, "abc" and
     * "abd" pass both emptiness checks and stop at the mismatch toast without a request.
     */
    public void submitPassword(String newPassword, String confirmPassword, CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity, "请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入确认密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show(mActivity, "两次密码输入不一致");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5da9ab4c4c7af"))
                .addParam("password_code", newPassword)
                .addParam("password", confirmPassword)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // With a null callback nothing is forwarded and no toast appears, even though the
                // request was sent.
                if (mView != null) {
                    // getSucc is called for every response the server returns, including ones with
                    // a code other than 1, so callers must inspect the code themselves.
                    mView.getSucc(data);
                    if (data.code == 1) {
                        // Code 1 counts as success here: the stored user info is set again to its
                        // current value before the success toast.
                        AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                        ToastUtils.show(mActivity, "修改成功");
                    } else {
                        // Any other code shows the server's own message.
                        ToastUtils.show(mActivity, data.msg);
                    }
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
     * Checks run in order: empty phone, code, new password and confirmation, then a minimum length
     * of 6, then InputCheckUtil.isLetterDigit on both passwords, then equality. For example,
     * "abc12" has length 5 and stops at the length check before the letter/digit check runs. No
     * upper length limit is checked here.
     */
    public void submitForgetPassword(String phone, String code, String newPassword, String confirmPassword, CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mActivity, "请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mActivity, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入密码");
            return;
        }
        if (newPassword.length() < 6) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(newPassword)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(confirmPassword)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show(mActivity, "两次输入的密码不一致");
            return;
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5caeeba9866aa"))
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("password", newPassword)
                .addParam("type", "2")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The callback is used without a null check, so mView must be non-null. A
                        // server code other than 1 reaches getError with the server's code and
                        // message, the same path a failed request takes.
                        if (data.code == 1) {
                            mView.getSucc(data);
                        } else {
                            mView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mView.getError(code, msg);
                    }
                });
    }

}
