/*
 * Application subclass that stores itself and its application context in static fields during
 * onCreate, so code without a Context can reach them. initSdk does nothing.
 */
package com.ixvera.aidoctor.wallet.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.aidoctor.base.app.BaseApp;

public class WalletApplication extends BaseApp {
    public static Context mContext;
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so until this call the static fields can still be null.
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application app) {
        instance = app;
        mContext = app.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }
}
