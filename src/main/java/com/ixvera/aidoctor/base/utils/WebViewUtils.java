/*
 * Shows an HTML fragment in a WebView by wrapping it in a full page whose viewport and CSS fit
 * images and long words to the screen width.
 */
package com.ixvera.aidoctor.base.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 富文本内容加载
 */
public class WebViewUtils {

    public static void webViewLoadContent(Activity activity, WebView webView, String html) {
        // A finishing activity or a missing WebView makes the call do nothing.
        if (activity == null || activity.isFinishing() || webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 图片按屏幕宽度缩放
        String content = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        // Loaded as data with no base URL, and a null html gives an empty body, so an empty page
        // is shown.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
