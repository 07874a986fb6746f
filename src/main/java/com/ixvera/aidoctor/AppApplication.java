/*
 * Sets up the whole process when it starts. A static block installs default header and footer
 * factories for pull-to-refresh before any instance exists. onCreate then stores the context and
 * the instance in static fields and walks the apps class-name list by reflection, calling each
 * module's BaseApp initModuleApp hook. After that it configures the shared network client with
 * common headers and a token-checking interceptor, and initialises the router last. initSdk
 * repeats the reflective walk for each module's initSdk hook and then starts crash reporting,
 * speech and share support; it runs only when some caller invokes it.
 */
package com.ixvera.aidoctor;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.app.BaseApp;
import com.ixvera.aidoctor.base.utils.CommonConfig;
import com.ixvera.aidoctor.intercept.TokenInterceptor;
import com.ixvera.network.core.NetSetting;
import com.ixvera.share.utils.UMShareUtils;
import com.iflytek.cloud.SpeechUtility;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

public class AppApplication extends Application {
    /**
     * Set in onCreate and null until then, so static readers must not run before the application
     * object is created.
     */
    public static Context mContext;
    public static AppApplication instance;

    static {
        // Runs once at class load, before onCreate. The lambda runs for each layout, so every
        // SmartRefreshLayout built later gets its own new ClassicsHeader unless it sets another.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);//全局设置主题颜色
            return new ClassicsFooter(context).setDrawableSize(20);
        });

    }

    /**
     * Fully qualified BaseApp subclass names, loaded by reflection and processed in array order,
     * with the base one first. HomeApplication appears twice, so both loops create and call it
     * twice.
     */
    public static final String[] apps = {
            "com.ixvera.aidoctor.base.app.BaseApplication",//这是基础的application
            "com.ixvera.aidoctor.login.app.LoginApplication",
            "com.ixvera.aidoctor.home.app.HomeApplication",
            "com.ixvera.aidoctor.settings.app.SettingsApplication",
            "com.ixvera.aidoctor.message.app.MessageApplication",
            "com.ixvera.aidoctor.home.app.HomeApplication",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        instance = AppApplication.this;
        // Module hooks run before NetSetting is configured and before ARouter.init, so they cannot
        // rely on either being ready.
        initModuleApp(AppApplication.this);
        NetSetting.getInstance().init(AppApplication.this);
        // 设置公共请求头
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        // 设置网络拦截器:对token做判断
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());
        // 阿里路由初始化,尽量放在最后
        ARouter.init(this);
    }

    public void initSdk() {
        //利用反射,初始化各个项目的Application
        for (String appClassName : apps) {
            // Each name gives a fresh instance from its no-arg constructor. A missing class, or
            // one with no accessible constructor, is only printed and the loop moves to the next
            // name. A class that is not a BaseApp throws ClassCastException, which is not caught
            // here.
            try {
                Class<?> appClass = Class.forName(appClassName);
                BaseApp app = (BaseApp) appClass.newInstance();
                app.initSdk(AppApplication.this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        /***
         * 初始化Bugly
         ****/
        CrashReport.initCrashReport(getApplicationContext());
        // The app id goes to the speech SDK as a key=value parameter string.
        SpeechUtility.createUtility(getApplicationContext(), "appid=" + "YOUR_IFLYTEK_APP_ID");
        //初始化友盟分享
        UMShareUtils.getInstance()
                .initUm(this);
    }

    public void initModuleApp(Application application) {
        for (String appClassName : apps) {
            try {
                // Same reflective pattern as initSdk, but it calls initModuleApp with the given
                // application. Each pass creates new instances, so module objects are not shared
                // between the two passes.
                Class<?> appClass = Class.forName(appClassName);
                BaseApp app = (BaseApp) appClass.newInstance();
                app.initModuleApp(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTerminate() {
        // Releases router resources. Android invokes onTerminate only in emulated processes, so
        // this cannot be relied on for cleanup on devices.
        super.onTerminate();
        //用于释放内存
        ARouter.getInstance().destroy();
    }
}
