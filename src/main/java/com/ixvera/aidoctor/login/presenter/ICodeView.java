/*
 * Callbacks that receive a code request's reply or its failure message.
 */
package com.ixvera.aidoctor.login.presenter;

import com.ixvera.aidoctor.login.bean.CodeResponse;

public interface ICodeView {
    void getCodeResponse(CodeResponse data);

    void getCodeError(String errorMsg);
}
