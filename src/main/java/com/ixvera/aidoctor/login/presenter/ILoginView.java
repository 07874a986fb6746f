/*
 * Callbacks for login results; the third-party flow also gets back the auth map it sent.
 */
package com.ixvera.aidoctor.login.presenter;

import com.ixvera.aidoctor.login.bean.LoginResponse;

import java.util.Map;

public interface ILoginView {

    void getLoginResponse(LoginResponse data);

    void getWXLoginResponse(LoginResponse data,  Map<String,String> map);

}
