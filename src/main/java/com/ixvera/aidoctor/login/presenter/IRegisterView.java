/*
 * Callbacks for the registration reply and the registration agreement reply.
 */
package com.ixvera.aidoctor.login.presenter;

import com.ixvera.aidoctor.login.bean.RegisterResponse;
import com.ixvera.network.bean.BaseResponse;

public interface IRegisterView {
    void getRegisterResponse(RegisterResponse data);

    void getRegisterAgreement(BaseResponse data);
}
