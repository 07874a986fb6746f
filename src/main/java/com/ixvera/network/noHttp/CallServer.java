/*
 * Process-wide owner of the single OkHttpClient that all ProRequest calls share. add enqueues
 * calls asynchronously. cancelBySign cancels both queued and running calls whose tag is the very
 * same object as sign, which ProRequest sets to the requesting Activity.
 */
package com.ixvera.network.noHttp;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CallServer {
    private static final CallServer instance = new CallServer();

    private final OkHttpClient client = new OkHttpClient();

    public static CallServer getRequestInstance() {
        return instance;
    }

    public void add(Request request, Callback callback) {
        client.newCall(request).enqueue(callback);
    }

    public void cancelBySign(Object sign) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag() == sign) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == sign) {
                call.cancel();
            }
        }
    }
}
