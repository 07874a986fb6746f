/*
 * Operations a code presenter offers: sending a verification code and checking one.
 */
package com.ixvera.aidoctor.settings.presenter;

public interface ICodeImpl {

    void codeRequest(String mobile, String type);

    void checkCode(String mobile, String code, String type);

}
