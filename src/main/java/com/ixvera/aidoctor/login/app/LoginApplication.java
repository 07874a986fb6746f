/*
 * Stores the application and its context in static fields at startup through initModuleApp, so
 * module code can reach them. initSdk starts UMShareUtils sharing for the given application.
 */
package com.ixvera.aidoctor.login.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.aidoctor.base.app.BaseApp;
import com.ixvera.share.utils.UMShareUtils;

public class LoginApplication extends BaseApp {
    public static Application instance;

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
        UMShareUtils.getInstance().initUm(application);
    }
}
