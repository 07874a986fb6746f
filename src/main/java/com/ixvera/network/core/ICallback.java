/*
 * ProRequest calls at most one of these per request, on the main thread.
 */
package com.ixvera.network.core;

public interface ICallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
