/*
 * Login reply: BaseResponse fields plus data wrapping the signed-in UserInfo.
 */
package com.ixvera.aidoctor.login.bean;

import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class LoginResponse extends BaseResponse {

    public LoginData data;

    public class LoginData implements Serializable {
        public UserInfo userinfo;
    }
}
