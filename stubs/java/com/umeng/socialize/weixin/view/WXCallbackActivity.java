// Stands in for UMeng share's WeChat callback activity: with no WeChat there is nothing to hand back, so it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UMeng's activity first hands WeChat's result to the SDK.
        finish();
    }
}
