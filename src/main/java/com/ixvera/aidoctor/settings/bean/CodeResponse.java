/*
 * Extends BaseResponse with a data field whose inner CodeData holds one string code.
 */
package com.ixvera.aidoctor.settings.bean;

import com.ixvera.network.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public CodeData data;

    public class CodeData implements Serializable {

        public String code;

    }
}
