/*
 * Single-object response envelope with an integer code, where success means code equals 1.
 */
package com.ixvera.aidoctor.base.http;

import java.io.Serializable;

public class MyBaseResponse<T> implements Serializable {
    public int code;  // 1.成功
    public String msg;
    public String time;
    public T data;

    public boolean isSucc() {
        return code == 1;
    }
}
