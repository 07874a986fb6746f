/*
 * Process-wide singleton holding the headers and response interceptors that ProRequest reads on
 * every request and every successful reply. setHeaders keeps the caller's map itself rather than a
 * copy, so later changes to that map affect later requests. Interceptors run in the order they
 * were added.
 */
package com.ixvera.network.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetSetting {
    private static final NetSetting instance = new NetSetting();

    private Map<String, ?> headers = new HashMap<>();
    private final List<NetworkInterceptor> interceptors = new ArrayList<>();

    public static NetSetting getInstance() {
        return instance;
    }

    public void init(Application application) {
    }

    public void setHeaders(Map<String, ?> headers) {
        this.headers = headers;
    }

    public Map<String, ?> getHeaders() {
        return headers;
    }

    public void addNetworkInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public List<NetworkInterceptor> getInterceptors() {
        return interceptors;
    }
}
