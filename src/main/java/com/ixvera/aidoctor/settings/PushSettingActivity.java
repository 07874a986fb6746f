/*
 * Shows one switch for personalized recommendations and keeps its state both in SharedPreferences
 * under SP_KEY_PUSH_SETTING and on the server. pushSetting with is_look 1 only asks the server for
 * the current value; with is_look 2 it also sends the new onoff value. A successful reply writes
 * the server's onoff back to the switch. setSwitchStatus both redraws the icon and stores the
 * value, so the saved preference always matches the drawn icon.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.bean.SettingConfigBean;
import com.ixvera.aidoctor.settings.databinding.ActivityPushSettingBinding;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class PushSettingActivity extends BaseActivity<ActivityPushSettingBinding> {

    /**
     * Preference key for the last state drawn on the switch.
     */
    public static final String SP_KEY_PUSH_SETTING = "gst_push_setting";

    private boolean isOpen;

    @Override
    protected void initViewsAndEvents() {
        initTitle("个性化推荐设置");
        binding.ivSwitch.setOnClickListener(this::onClickEvent);
        pushSetting(1, false);
        // A local variable that shadows the field; it shows the cached state at once while the
        // server query is still pending.
        boolean isOpen = (boolean) SPUtils.getInstance().get(this, SP_KEY_PUSH_SETTING, false);
        setSwitchStatus(isOpen);
    }

    @Override
    public void onClickEvent(View v) {
        // Reads the preference rather than the field because setSwitchStatus keeps the preference
        // in step with the icon. For example, stored false draws the open icon, stores true and
        // sends onoff=1.
        boolean isOpen = (boolean) SPUtils.getInstance().get(this, SP_KEY_PUSH_SETTING, false);
        setSwitchStatus(!isOpen);
        pushSetting(2, !isOpen);
    }

    private void setSwitchStatus(boolean isOpen) {
        int resid = isOpen ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close;
        binding.ivSwitch.setImageResource(resid);
        SPUtils.getInstance().put(this, SP_KEY_PUSH_SETTING, isOpen);
    }

    public void pushSetting(int is_look, boolean onoff) {
        ProRequest.RequestBuilder builder = ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m7505/644a44ac7e26d"))
                .addParam("is_look", is_look)
                .addParam("type", "targeted_push");
        // onoff is sent only when is_look is 2; a value of 1 is a plain query.
        if (is_look == 2) {
            builder.addParam("onoff", onoff ? 1 : 0);
        }
        builder.build().postAsync(true,
                new ICallback<MyBaseResponse<SettingConfigBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SettingConfigBean> data) {
                        if (data.isSucc() && data.data != null) {
                            // The server's answer wins: if it returns onoff 0 after a turn-on
                            // request, the switch goes back to closed.
                            isOpen = data.data.onoff == 1;
                            setSwitchStatus(isOpen);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
