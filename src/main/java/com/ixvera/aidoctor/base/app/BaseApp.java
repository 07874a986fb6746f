/*
 * Application base that requires subclasses to implement module and SDK setup hooks.
 */
package com.ixvera.aidoctor.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {
    public abstract void initModuleApp(Application application);
    public abstract void initSdk(Application application);
}
