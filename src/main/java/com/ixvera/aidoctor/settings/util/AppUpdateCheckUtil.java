/*
 * Checks the server for a newer app build and, when one is offered, runs a CheckVersionRunnable
 * with its details on a new thread. checkUpdate builds and stores the runnable, then getNetVersion
 * posts the request. Its success callback configures that stored runnable and starts it, so
 * getNetVersion needs checkUpdate to have run first.
 */
package com.ixvera.aidoctor.settings.util;

import android.app.Activity;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.util.bean.UpdateBean;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.nature.update.util.CheckVersionRunnable;

public class AppUpdateCheckUtil {

    public static AppUpdateCheckUtil instance;

    private UpdateBean mUpdate;
    private CheckVersionRunnable runnable;

    /**
     * Lazily creates the one shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static AppUpdateCheckUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateCheckUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateCheckUtil();
                }
            }
        }
        return instance;
    }


    /**
     * app 更新
     */
    public void checkUpdate(Activity activity, boolean isToast) {
        runnable = CheckVersionRunnable.from(activity).setToast(isToast).isUseCustomDialog(true);

        runnable.setListener(new CheckVersionRunnable.OnEventCallbackListener() {
            @Override
            public void noRemindListener() {

            }
        });

        getNetVersion(activity);
    }

    public void getNetVersion(Activity activity) {

        ProRequest.get(activity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/6423fb49bc82c"))
                .addParam("app_ident", "user")
                .addParam("client", "3")
                .build()
                .postAsync(new ICallback<MyBaseResponse<UpdateBean>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> data) {
                        // A null response, a null body or an empty download url all count as no
                        // update: the toast is shown and the runnable never starts.
                        if (data == null || data.data == null || StringUtils.isEmpty(data.data.url)) {
                            ToastUtils.showCustom(activity, "已是最新版本~");
                            return;
                        }
                        mUpdate = data.data;
                        // An is_force equal to 1 passes true and any other value passes false; the
                        // version and display name come straight from the response.
                        runnable.setDownLoadUrl(mUpdate.url)
                                .setHandleQzgx(mUpdate.is_force == 1)
                                .setUpdateMsg(mUpdate.readme)
                                .setNotifyTitle("版本更新")
                                .setServerVersion(mUpdate.version)
                                .setVersionShow(mUpdate.version_name);
                        new Thread(runnable).start();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }

                });
    }

}
