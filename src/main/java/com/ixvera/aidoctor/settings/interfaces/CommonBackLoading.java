/*
 * Like CommonBack, but each callback also carries a loading flag and an extra object.
 */
package com.ixvera.aidoctor.settings.interfaces;

public interface CommonBackLoading<T> {

    void getSucc(T data, boolean isLoading, Object obj);

    void getError(int code, String msg, boolean isLoading, Object obj);

}
