/*
 * Contract for asking the server to send a verification code.
 */
package com.ixvera.aidoctor.login.presenter;

public interface ICodeImpl {
    void codeRequest(String phone,String source,String authType);
}
