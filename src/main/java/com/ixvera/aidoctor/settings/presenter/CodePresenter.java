/*
 * Sends verification-code requests and checks entered codes, passing each successful response back
 * to the view it was built with. The view must also be an Activity, because it is cast to one and
 * used as the request context. Both calls are asynchronous. Their failure handlers are empty, so
 * on failure the view receives no callback.
 */
package com.ixvera.aidoctor.settings.presenter;

import android.app.Activity;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.bean.CodeResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter implements ICodeImpl {

    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView mView) {
        this.mView = mView;
        // Throws ClassCastException if the view passed in is not an Activity.
        mActivity = (Activity) mView;
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号
     * @param type   验证码类型
     */
    @Override
    public void codeRequest(String mobile, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        // Fixed fields sent with every code request, whatever the type.
        map.put("is_test", "0");
        map.put("captcha_key", "0");
        map.put("captcha_data", "0");
        // Only for type "4" is the current user's id added, and only if a user is stored.
        // Otherwise the request goes out without user_id.
        if ("4".equals(type)){
            UserInfo user = AccountManger.getInstance().getUserInfo();
            if (user != null){
                map.put("user_id", user.id);
            }
        }
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5b5bdc44796e8"))
                .addParams(map)
                .build().postAsync(true, new ICallback<CodeResponse>() {

            @Override
            public void onSuccess(CodeResponse data) {
                mView.getCodeResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void checkCode(String mobile, String code, String type) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f6db4db8abcf"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Results go to the view only while it is non-null.
                        if (mView != null) {
                            mView.checkCodeResponse(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
