/*
 * Module application class: on creation it first runs the base class setup, then stores the
 * application and its application context in static fields other code can read.
 */
package com.ixvera.aidoctor.settings.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.aidoctor.base.app.BaseApp;

public class SettingsApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();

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
