/*
 * Registration reply: BaseResponse fields plus data.userinfo, which RegisterActivity stores as the
 * new session.
 */
package com.ixvera.aidoctor.login.bean;

import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class RegisterResponse extends BaseResponse {
    public LoginData data;

    public class LoginData implements Serializable {
        public UserInfo userinfo;
    }
}
