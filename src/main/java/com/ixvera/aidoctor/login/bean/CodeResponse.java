/*
 * Code request reply: BaseResponse fields plus a data object holding one code string.
 */
package com.ixvera.aidoctor.login.bean;

import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public CodeData data;

    public class CodeData implements Serializable {
        public String code;
    }
}
