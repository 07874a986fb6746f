/*
 * Lazily created singleton whose two methods only forward to UMShareAPI.get. initUm passes any
 * Context to start the SDK. authWx passes the Activity that receives WeChat's authorization
 * result.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The app's wrapper over UMeng share: SDK start-up and WeChat sign-in.
 */
public class UMShareUtils {
    private static UMShareUtils instance;

    private UMShareUtils() {
    }

    public static UMShareUtils getInstance() {
        if (instance == null) {
            instance = new UMShareUtils();
        }
        return instance;
    }

    public void initUm(Context context) {
        UMShareAPI.get(context);
    }

    /**
     * Asks WeChat for the user's authorization and profile; the result reaches the listener's
     * onComplete with the user-info map.
     */
    public void authWx(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }
}
