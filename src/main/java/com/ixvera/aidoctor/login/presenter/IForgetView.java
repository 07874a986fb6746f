/*
 * Callback that receives the password reset reply, whether it succeeded or failed.
 */
package com.ixvera.aidoctor.login.presenter;

import com.ixvera.network.bean.BaseResponse;

public interface IForgetView {

    void getForgetResponse(BaseResponse data);
}
