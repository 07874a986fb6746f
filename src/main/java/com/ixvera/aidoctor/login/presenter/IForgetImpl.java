/*
 * Contract for resetting a password with a phone's SMS code.
 */
package com.ixvera.aidoctor.login.presenter;

public interface IForgetImpl {

    void forgetRequest(String phone,String smsCode,String password);
}
