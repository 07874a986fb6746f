/*
 * WeChat callback activity whose handling is all inherited from the Umeng WXCallbackActivity;
 * onCreate only delegates to it.
 */
package com.ixvera.aidoctor.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信，回调处理
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
