/*
 * Builds HTTP calls and sends them on the shared CallServer client. RequestBuilder collects a url,
 * string params and file paths. ProRequest sends them as a form body (postAsync), a query string
 * (getAsync) or a multipart body (uploadFiles). Every path ends in send, which adds NetSetting's
 * headers and tags the call with the builder's Activity. On a 2xx reply, send posts deliver to the
 * main thread, where interceptors see the raw body before Gson parses it into the callback's type
 * argument; failures also reach the callback on the main thread.
 */
package com.ixvera.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.core.NetworkInterceptor;
import com.ixvera.network.noHttp.CallServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ProRequest {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final Object sign;
    private final String url;
    private final Map<String, String> params;
    private final Map<String, List<String>> files;

    private ProRequest(RequestBuilder builder) {
        sign = builder.sign;
        url = builder.url;
        // The builder's maps are used as they are, not copied, so builder calls made after build()
        // still change this request.
        params = builder.params;
        files = builder.files;
    }

    public static RequestBuilder get(Activity activity) {
        return new RequestBuilder(activity);
    }

    public <T> void postAsync(ICallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(url).post(body.build()), callback);
    }

    public <T> void postAsync(boolean showLoading, ICallback<T> callback) {
        postAsync(callback);
    }

    public <T> void getAsync(ICallback<T> callback) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(httpUrl.build()).get(), callback);
    }

    public <T> void uploadFiles(ICallback<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, List<String>> entry : files.entrySet()) {
            for (String path : entry.getValue()) {
                File file = new File(path);
                // Each path becomes its own part under the same field name, named after the file;
                // for example {img: [a.jpg, b.jpg]} sends two img parts, a.jpg and b.jpg.
                body.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file));
            }
        }
        send(new Request.Builder().url(url).post(body.build()), callback);
    }

    private <T> void send(Request.Builder request, ICallback<T> callback) {
        // Headers are read on every send, so setHeaders affects later requests; values go through
        // String.valueOf.
        for (Map.Entry<String, ?> entry : NetSetting.getInstance().getHeaders().entrySet()) {
            request.header(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The tag is the Activity given to ProRequest.get; CallServer.cancelBySign matches it by
        // identity.
        request.tag(sign);
        CallServer.getRequestInstance().add(request.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Canceled calls report nothing, so a callback tied to a canceled Activity is
                // never invoked.
                if (!call.isCanceled()) {
                    fail(callback, -1, "网络请求失败");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The body is read here on the worker thread. A read error goes through
                    // onFailure, so the canceled check still applies.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    // Non-2xx replies report the HTTP status code and drop the body, so
                    // interceptors never see them.
                    fail(callback, response.code(), "网络请求失败");
                    return;
                }
                HANDLER.post(() -> deliver(body, callback));
            }
        });
    }

    private static <T> void deliver(String body, ICallback<T> callback) {
        for (NetworkInterceptor interceptor : NetSetting.getInstance().getInterceptors()) {
            interceptor.interceptor(body);
        }
        // The target type comes from the callback's class, which must implement ICallback directly
        // as its first interface with a concrete type argument. For example, new
        // ICallback<BaseResponse>() {} gives BaseResponse. A lambda, or a class that gets
        // ICallback only through a superclass, fails here.
        Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        T data;
        try {
            data = GSON.fromJson(body, type);
        } catch (JsonParseException e) {
            data = null;
        }
        // Gson returns null for an empty body, and a malformed body is mapped to null above, so
        // both end in onFail with code -1.
        if (data == null) {
            callback.onFail(-1, "数据解析失败");
        } else {
            callback.onSuccess(data);
        }
    }

    private static void fail(ICallback<?> callback, int code, String msg) {
        HANDLER.post(() -> callback.onFail(code, msg));
    }

    public static class RequestBuilder {
        private final Object sign;
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, List<String>> files = new LinkedHashMap<>();

        RequestBuilder(Activity activity) {
            sign = activity;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            // A null value is sent as an empty string. A repeated key replaces the earlier value
            // but keeps its first position in the order.
            params.put(key, value == null ? "" : String.valueOf(value));
            return this;
        }

        public RequestBuilder addParams(Map<String, Object> map) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                addParam(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, List<String>> map) {
            // An existing field's list is replaced, not merged.
            files.putAll(map);
            return this;
        }

        public RequestBuilder upLoadImage(String field, String path) {
            files.put(field, Collections.singletonList(path));
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }
}
