// Stands in for UMeng share's UMShareAPI, a sign-in service: WeChat is not installed here, so sign-in always fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Always reports not installed, unlike UMShareAPI, which checks for the platform's app.
 */
public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();
    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable("未安装微信"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
