/*
 * Shows either a web page or a block of HTML passed in by intent, with a title taken from the
 * intent or, failing that, from the page. The link goes through synCookies, which keeps only the
 * cookies already stored for that link, clears all others and then loads it. Text that does not
 * start with http is rendered as HTML. CustomWebViewClient keeps http links inside the WebView and
 * hands other schemes to the system. After each page finishes, it injects script that resizes
 * images and sends taps to JSObject, which opens an image viewer. Back navigation walks the
 * WebView history before closing.
 */
package com.ixvera.aidoctor.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.base.utils.ImageShowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网页Activity
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private ImageView imgBack;
    private CustomWebViewClient webClient;
    private WebSettings webSettings;
    private JSObject jsObject;
    private String strTitle;
    private String link;
    private MyHandler mHandler = new MyHandler();
    /**
     * When present, its name and content replace the title and link extras.
     */
    private TreatyBean mLinkData;
    /**
     * Holds the cookies read for the current link before the store is cleared. synCookies rebuilds
     * it on each call, and the clearing callback reads it back.
     */
    private Map<String, String> cookieMap;

    @Override
    protected void getIntentData(Intent pIntent) {
        // May be null or empty, in which case onReceivedTitle shows the page's own title.
        strTitle = getIntent().getStringExtra("title");
        // Either a URL or raw HTML; synCookies tells them apart by the http prefix.
        link = getIntent().getStringExtra("link");
        mLinkData = (TreatyBean) getIntent().getSerializableExtra("TreatyBean");
        if (mLinkData != null) {
            strTitle = mLinkData.getName();
            link = mLinkData.getContent();
        }
    }

    @Override
    protected View getBindingContentView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        imgBack = findViewById(R.id.img_back);
        webView = findViewById(R.id.web_view);
        webView.setBackgroundColor(Color.TRANSPARENT);
        initTitle(strTitle);
        webClient = new CustomWebViewClient();
        jsObject = new JSObject();
        webSettings = webView.getSettings();
        // JavaScript is required both for the image script that imgReset injects and for page
        // calls into jsObject.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置有关远程调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE always fetches from the network, so server-side edits show on the next
        // load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        // The name jsObject must match window.jsObject in the script that imgReset injects.
        webView.addJavascriptInterface(jsObject, "jsObject");
        webView.setWebViewClient(webClient);
        //下载链接
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (url != null && url.toLowerCase().trim().endsWith("apk")) {
                openByExternalExplorer(url);
            }
        });
        //标题回调
        WebChromeClient webChromeClient = new WebChromeClient() {
            //当前title变化时
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title fills the header only when no title came from the intent.
                if (TextUtils.isEmpty(strTitle)) {
                    initTitle(title);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        //下载链接交给浏览器打开
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
        // Loading starts only after settings, clients and the JavaScript interface are in place,
        // so the first page already uses them.
        synCookies(link);
    }


    public void reLoadUrl() {
        // Reloads the original link, resetting cookies first as on the first load.
        synCookies(link);
    }

    // 以系统自带浏览器打开
    private void openByExternalExplorer(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    //重新定位图片大小
    private void imgReset() {
        if (webView == null) return;

        // Runs after every finished page. It caps each image at the page width with proportional
        // height and makes a tap call jsObject.openImage with that image's URL.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i];    "
                + "img.style.maxWidth = '100%';img.style.height='auto'; "
                + "img.onclick=function()   "
                + "{      window.jsObject.openImage(this.src);   }  " + "}"
                + "})()");
    }

    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // True when some installed activity resolves the alipays scheme URI.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClickEvent(View pView) {
        if (pView.getId() == R.id.img_back) {
            // Steps back through the web history first and closes only at the first page.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * 重置cookie后加载链接，非http内容按HTML加载
     */
    public void synCookies(String url) {
        // Nothing is loaded for a null or empty link.
        if (TextUtils.isEmpty(url)) return;
        try {
            cookieMap = new HashMap<>();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Captures the cookies already stored for this url before everything is removed. For
            // example, sid=abc; lang=en becomes {sid=abc, lang=en}.
            cookieMap = getCookieMap(cookieMap, cookieManager.getCookie(url));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The removal calls are asynchronous, so loading waits inside the removeAllCookies
                // callback. The page is requested only after the old cookies are gone and the
                // saved ones are written back.
                cookieManager.removeSessionCookies(value -> {
                });
                cookieManager.removeAllCookies(value -> {
                    for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                        cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                    }
                    // flush persists the rewritten cookies before the page request goes out.
                    cookieManager.flush();
                    if (webView != null) {
                        if (url.startsWith("http")) {
                            webView.loadUrl(url);
                        } else {
                            // Non-http text is shown as HTML at double text size, and that zoom
                            // stays on the WebView for later loads.
                            webSettings.setTextZoom(200);
                            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                        }
                    }
                });
            } else {
                // Older releases lack the callback forms, so this path removes cookies
                // synchronously. It pauses the calling thread for 300 ms and then 200 ms before
                // syncing and loading.
                CookieSyncManager.createInstance(this);
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                Thread.sleep(300);
                for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                    cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                }
                Thread.sleep(200);
                CookieSyncManager.getInstance().sync();
                if (webView != null) {
                    if (url.startsWith("http")) {
                        webView.loadUrl(url);
                    } else {
                        webSettings.setTextZoom(200);
                        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits a Cookie header on semicolons and each pair at its first equals sign, trimming both
     * parts, so a=1; t=x=y gives a=1 and t=x=y. A segment with no equals sign makes substring
     * throw. The exception is logged, and the pairs read so far are returned in the same map that
     * was passed in.
     */
    public Map<String, String> getCookieMap(Map<String, String> cookieMap, String cookie) {
        try {
            if (!TextUtils.isEmpty(cookie)) {
                String[] cookieSplit = cookie.split(";");
                for (int i = 0, length = cookieSplit.length; i < length; i++) {
                    int index = cookieSplit[i].indexOf("=");
                    String key = cookieSplit[i].substring(0, index);
                    String value = cookieSplit[i].substring(index + 1);
                    cookieMap.put(key.trim().toString(), value.trim().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookieMap;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blanks the content and clears history, then detaches the WebView from its parent
            // before destroy. Nulling the field makes the null checks in imgReset and the cookie
            // callback skip work after this point.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same history-first rule as the back image.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 处理点击事件
     */
    class JSObject {
        @JavascriptInterface
        public void onClickAction() {
        }

        /**
         * Page script calls this on a WebView background thread, not the UI thread. It shows the
         * single tapped image, starting at index 0.
         */
        @JavascriptInterface
        public void openImage(String img) {
            List<String> datas = new ArrayList<>();
            datas.add(img);

            ImageShowUtils.showImage(datas, 0);
        }
    }

    class CustomWebViewClient extends WebViewClient {

        //链接点击事件
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checked before the http branch so that payment links go to the payment app. When no
            // app handles them, the link is dropped.
            if (url.contains("alipays://platformapi")) {
                if (checkAliPayInstalled(WebViewActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } else if (url.startsWith("http")) {
                // http and https links load in this same WebView.
                webView.loadUrl(url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves only the URI and the browsable
                    // category for resolving, so the link cannot name a specific activity to
                    // launch.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // Returning true for every URL means the WebView never loads anything on its own; each
            // branch above decides what happens.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 注入js函数监听
            super.onPageFinished(view, url);
            // The image script is injected again after each load because every page brings a new
            // document.
            imgReset();
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    }
}
