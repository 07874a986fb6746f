/*
 * Contract for the password, SMS code and third-party login flows; LoginPresenter implements it
 * with one POST per method.
 */
package com.ixvera.aidoctor.login.presenter;

import java.util.Map;

public interface ILoginImpl {
    void loginRequest(String phone,String password);

    void codeLoginRequest(String phone,String smsCode);

    void socialLoginRequest(String phone, String smsCode, String password, String inviteCode, String codeType, Map<String, String> authMap);
}
