/*
 * Two-outcome callback: getSucc takes the result, getError a numeric code and message.
 */
package com.ixvera.aidoctor.base.interfaces;

public interface CommonBack<T> {
    void getSucc(T data);

    void getError(int code, String msg);
}
