/*
 * Lets the user toggle two privacy switches, one for fans and one for following, and saves them to
 * the server. Each tap flips the tapped switch's icon and its boolean field, then setSetting posts
 * both flags together as "1" or "0". The server therefore receives the full pair on every change,
 * not just the switch that changed. getSetting is called once at start to fetch the user's
 * individual-center settings.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.databinding.ActivityPrivacySettingBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {

    /**
     * Current state of the two switches. Both start false and change only through taps; setSetting
     * reads its values from them.
     */
    public boolean isFansOpen;
    public boolean isFocusOpen;

    @Override
    protected void initViewsAndEvents() {
        initTitle("隐私设置");
        binding.ivSwitchFans.setOnClickListener(this);
        binding.ivSwitchFocus.setOnClickListener(this);
        getSetting();
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.iv_switch_fans) {
            // The icon is set from the negated value before the field flips, so the two end up
            // matching. For example, false draws the open icon, the field becomes true, and
            // setSetting then sends isMyFan=1.
            setSwitchStatus(binding.ivSwitchFans, !isFansOpen);
            isFansOpen = !isFansOpen;
            setSetting();
        } else if (view.getId() == R.id.iv_switch_focus) {
            setSwitchStatus(binding.ivSwitchFocus, !isFocusOpen);
            isFocusOpen = !isFocusOpen;
            setSetting();
        }
    }

    /**
     * Shared by both switches: true picks the open icon and false the closed one.
     */
    private void setSwitchStatus(ImageView imageView, boolean isOpen) {
        int resid = isOpen ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close;
        imageView.setImageResource(resid);
    }

    /**
     * Sends both flags on every call. On success it shows the server's message; on failure nothing
     * happens, and the switch and field stay as the tap left them.
     */
    public void setSetting() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/clothing-app/api/v1/user/individualCenter/setList"))
                .addParam("isMyFan", isFansOpen ? "1" : "0")
                .addParam("isMyFollowing", isFocusOpen ? "1" : "0")
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (data.isSucc()) {
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Posts to the getList endpoint with no parameters and expects a UserInfo payload; it is
     * called once from initViewsAndEvents.
     */
    public void getSetting() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/clothing-app/api/v1/user/individualCenter/getList"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        data.isSucc();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
