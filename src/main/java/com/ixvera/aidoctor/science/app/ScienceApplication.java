/*
 * Module application whose onCreate runs the base setup, then stores the application and its
 * application context in static fields.
 */
package com.ixvera.aidoctor.science.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.aidoctor.base.app.BaseApp;

/**
 * 科普
 */
public class ScienceApplication extends BaseApp {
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
        // Reads instance, so it must come after the assignment above.
        mContext = ScienceApplication.instance.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }
}
