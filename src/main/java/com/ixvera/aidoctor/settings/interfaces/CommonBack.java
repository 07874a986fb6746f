/*
 * Generic result callback: getSucc takes the data, getError a code and message.
 */
package com.ixvera.aidoctor.settings.interfaces;

public interface CommonBack<T> {

    void getSucc(T data);

    void getError(int code, String msg);

}
