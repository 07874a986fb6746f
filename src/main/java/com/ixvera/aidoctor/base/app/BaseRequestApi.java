/*
 * Holds the API host and endpoint paths, and turns relative paths into full URLs by prefixing the
 * host; any path starting with "http" is returned unchanged.
 */
package com.ixvera.aidoctor.base.app;

import android.text.TextUtils;

public class BaseRequestApi {
    /**
     * The host comes from the aidoctor.host system property and falls back to the default when
     * that property is unset.
     */
    public static final String URL_HOST = System.getProperty("aidoctor.host", "https://api.demo.example");

    public static final String URL_SYSTEM_CONFIG = "/api/m7505/5f802beb5cb06";//设置配置信息
    public static final String URL_AGREEMENT_REGISTER = "/api/m7505/641568f1b6f87";//协议接口

    public static final String URL_BANNER = "/api/m7505/62c7e3aba33c4";//轮播图
    public static final String URL_UPLOAD_FILE = "/api/m7505/5fc615f7da92b";//上传文件
    public static final String URL_SYSTEM_MESSAGE_NUM= "/api/m7505/64241ca6cf066";//系统消息数量
    public static final String CODE_TEST = "0";


    public static String getUrl(String _url) {
        if (_url.startsWith("http")) {
            return _url;
        }

        return URL_HOST + _url;
    }

    public static String getUrl(String _url, String _url2) {
        return _url + _url2;
    }

    /**
     * Unlike getUrl, a null or empty input returns an empty string instead of the bare host.
     */
    public static String getImageUrl(String _url) {
        if (TextUtils.isEmpty(_url)) {
            return "";
        }
        if (_url.startsWith("http")) {
            return _url;
        }
        return URL_HOST + _url;
    }
}
