/*
 * Singleton that fetches remote system configuration and an unread message count. A successful
 * config fetch stores its data in configBean and posts a SearchWordEvent. getConfig returns that
 * data, or an empty SystemConfigBean before any fetch succeeds. The count request runs only for
 * logged-in users and reports through a caller-supplied callback.
 */
package com.ixvera.aidoctor.base.utils;

import android.app.Activity;

import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.bean.MessageNumBean;
import com.ixvera.aidoctor.base.bean.SystemConfigBean;
import com.ixvera.aidoctor.base.event.SearchWordEvent;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import org.greenrobot.eventbus.EventBus;

public class SystemConfigUtil {

    private static SystemConfigUtil mInstance;
    private SystemConfigBean configBean;
    private SystemConfigUtil() {

    }

    public static SystemConfigUtil getInstance() {
        // The outer test avoids locking once the instance exists. The inner test stops two threads
        // that both passed the outer one from creating two instances.
        if (mInstance == null) {

            synchronized (SystemConfigUtil.class) {
                if (mInstance == null) {
                    mInstance = new SystemConfigUtil();
                }
            }

        }

        return mInstance;
    }

    public void getSystemConfig(Activity activity) {
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl("/api/m7505/5f802beb5cb06"))
                .addParam("code", "user")
                .build()
                .postAsync(new ICallback<MyBaseResponse<SystemConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SystemConfigBean> response) {
                        if (response != null && response.data != null) {
                            configBean = response.data;
                            // The event is posted only after the field is set, so listeners
                            // calling getConfig see the new data.
                            EventBus.getDefault().post(new SearchWordEvent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void getSystemMessageNum(Activity activity, String s, final OnMessageNumCallBack callBack) {
        if (!AccountManger.getInstance().isLogin()) {
            // Without a login, it returns without calling the callback at all.
            return;
        }
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl("/api/m7505/64241ca6cf066"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<MessageNumBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MessageNumBean> response) {
                        if (response.isSucc()) {
                            if (response.data != null && callBack != null) {
                                // Only the all field of the response is passed on, and failures
                                // and empty data produce no callback.
                                callBack.messageNum(response.data.all);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public SystemConfigBean getConfig() {
        if(configBean==null){
            // A placeholder created here is kept, so later calls return the same object until a
            // fetch replaces it.
            configBean=new SystemConfigBean();
        }
        return configBean;
    }

    public interface OnMessageNumCallBack {
        void messageNum(int num);
    }


}
