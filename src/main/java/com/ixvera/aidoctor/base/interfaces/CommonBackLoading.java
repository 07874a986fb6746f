/*
 * Like a plain result callback, but each outcome also passes back a refresh flag and an opaque
 * tag.
 */
package com.ixvera.aidoctor.base.interfaces;

public interface CommonBackLoading<T> {
    void getSucc(T data, boolean isRefresh, Object tag);

    void getError(int code, String msg, boolean isRefresh, Object tag);
}
