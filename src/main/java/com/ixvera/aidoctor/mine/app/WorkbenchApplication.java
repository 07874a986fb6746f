/*
 * Application subclass that, after the base setup, saves itself and its application context in
 * public static fields.
 */
package com.ixvera.aidoctor.mine.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.aidoctor.base.app.BaseApp;

public class WorkbenchApplication extends BaseApp {
    public static Context mContext;
    public static Application instance;
    @Override
    public void onCreate() {
        super.onCreate();
        // The call is placed after super.onCreate(), so the base class finishes its setup before
        // these fields are set.
        initModuleApp(this);
    }

    @Override
    public void initSdk(Application application) {

    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = instance.getApplicationContext();
    }
}
