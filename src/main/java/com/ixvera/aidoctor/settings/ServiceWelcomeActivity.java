/*
 * Sets the layout and the title of the screen for setting the customer-service welcome message; no
 * click handler is defined here.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.settings.databinding.ActivityServiceWelcomeBinding;

/**
 * 设置客服欢迎语
 */

public class ServiceWelcomeActivity extends BaseActivity<ActivityServiceWelcomeBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_service_welcome;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("设置客服欢迎语");
    }

    @Override
    public void onClickEvent(View v) {

    }
}
