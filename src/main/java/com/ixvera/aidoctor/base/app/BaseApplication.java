/*
 * Application that runs module setup in onCreate, storing itself and its application context in
 * static fields for global access; initSdk is left empty, and onCreate does not call it.
 */
package com.ixvera.aidoctor.base.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends BaseApp {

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
        mContext = instance.getApplicationContext();

    }

    @Override
    public void initSdk(Application application) {
    }
}
