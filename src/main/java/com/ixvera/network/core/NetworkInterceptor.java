/*
 * Receives each successful raw response body on the main thread, before parsing.
 */
package com.ixvera.network.core;

public interface NetworkInterceptor {
    void interceptor(String body);
}
