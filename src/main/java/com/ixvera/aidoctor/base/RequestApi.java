/*
 * Holds the relative server path used to fetch the registration agreement, on top of the shared
 * request constants.
 */
package com.ixvera.aidoctor.base;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class RequestApi extends BaseRequestApi {

    /**
     * 获取注册协议
     */
    public static final String URL_AGREEMENT_REGISTER = "/api/m7505/641568f1b6f87";

}
