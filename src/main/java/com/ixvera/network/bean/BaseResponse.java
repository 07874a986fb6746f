/*
 * Reply envelope; only code 1 counts as success in isSucc.
 */
package com.ixvera.network.bean;

public class BaseResponse {
    public int code;
    public String msg;

    public boolean isSucc() {
        return code == 1;
    }
}
