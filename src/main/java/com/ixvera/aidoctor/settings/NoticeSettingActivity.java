/*
 * Shows whether the app may post notifications as a switch image and records that state in SPUtils
 * under SP_KEY_NOTICE_SETTING. Tapping the switch calls NotificationsUtil.requestNotify, and
 * onResume re-reads the permission so the image follows whatever the user changed there.
 * notifySetting queries (is_look 1) or sets (is_look 2) a server-side flag and feeds the result
 * through the same setSwitchStatus.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.bean.SettingConfigBean;
import com.ixvera.aidoctor.settings.databinding.ActivityNoticeSettingBinding;
import com.ixvera.base.utils.NotificationsUtil;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * 消息通知设置
 */
public class NoticeSettingActivity extends BaseActivity<ActivityNoticeSettingBinding> {

    /**
     * Preference key that holds the last shown switch state as a boolean.
     */
    public static final String SP_KEY_NOTICE_SETTING = "jqcw_notice_setting";

    /**
     * Last on/off value returned by the server through notifySetting.
     */
    private boolean isOpen;


    @Override
    protected void initViewsAndEvents() {
        initTitle("消息通知设置");
        // The switch has its own listener, so onClickEvent needs no branch for it.
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationsUtil.requestNotify(NoticeSettingActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a state set by notifySetting is replaced by the permission
        // state when the screen returns.
        setSwitchStatus(NotificationsUtil.isNotifyPermissionOpen(this));
    }

    private void setSwitchStatus(boolean status) {
        int resID = status ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close;
        binding.ivSwitch.setImageResource(resID);
        // Every image update also persists the state, keeping the preference and the image the
        // same.
        SPUtils.getInstance().put(this, SP_KEY_NOTICE_SETTING, status);
    }

    @Override
    public void onClickEvent(View view) {
    }

    /**
     * 消息通知设置
     *
     * @param isLook   1 查询  2  设置
     * @param onoff    0 不开启  | 1  开启
     */
    public void notifySetting(int isLook, boolean onoff) {
        ProRequest
                .RequestBuilder requestBuilder =
                ProRequest.get(this)
                        .setUrl(SettingsRequestApi.getUrl("/api/m7505/644a44ac7e26d"))
                        .addParam("is_look", isLook)
                        .addParam("type", "notify_not");
        if (isLook == 2) {
            // onoff is sent only when setting; a query sends just is_look and type.
            requestBuilder.addParam("onoff", onoff ? 1 : 0);
        }


        requestBuilder.build()
                .postAsync(true, new ICallback<MyBaseResponse<SettingConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SettingConfigBean> response) {
                        // The switch changes only on a successful response with data; onoff 1
                        // means on, any other value off.
                        if (response.isSucc() && response.data != null) {
                            isOpen = response.data.onoff == 1;
                            setSwitchStatus(isOpen);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }
}
