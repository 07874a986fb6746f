/*
 * Checks each response body for session codes and reacts in place: -201 logs out and then runs the
 * login check on the top activity, while -202 only logs out.
 */
package com.ixvera.aidoctor.intercept;

import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.NetworkInterceptor;
import com.blankj.utilcode.util.ActivityUtils;

public class TokenInterceptor implements NetworkInterceptor {
    @Override
    public void interceptor(String body) {
        BaseResponse baseResponse = JSONUtils.parseObject(body, BaseResponse.class);
        // When parsing gives null the body is ignored.
        if (baseResponse != null) {
            if (baseResponse.code == -201) {
                //登陆token失效,请重新登陆
                AccountManger.getInstance().logout();
                // Runs after logout; the top activity is whichever screen is in front when the
                // response arrives.
                AccountManger.getInstance().checkLogin(ActivityUtils.getTopActivity());
            } else if (baseResponse.code == -202) {
                //用户信息不存在，需要登陆
                AccountManger.getInstance().logout();
            }
        }
    }
}
