/*
 * Receives CodePresenter's successful results for sending a code and for checking a code.
 */
package com.ixvera.aidoctor.settings.presenter;

import com.ixvera.aidoctor.settings.bean.CodeResponse;
import com.ixvera.network.bean.BaseResponse;

public interface ICodeView {

    void getCodeResponse(CodeResponse data);

    void checkCodeResponse(BaseResponse data);

}
