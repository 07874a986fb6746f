/*
 * Main settings screen. Its entries open other screens, open the registration or privacy document
 * in a web view, clear the cache, check for updates, request account deletion, log out, or fetch a
 * customer-service number and offer to dial it. The account-deletion and logout entries are shown
 * only for the "user" group. Entries registered with this activity as the listener have their
 * branches in onClickEvent, matched by view id. Four entries use lambdas, and contact-service uses
 * its own listener.
 */
package com.ixvera.aidoctor.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.WebViewActivity;
import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.bean.ClearAccountData;
import com.ixvera.aidoctor.settings.bean.SystemInfoModel;
import com.ixvera.aidoctor.settings.databinding.ActivitySettingBinding;
import com.ixvera.aidoctor.settings.util.AppUpdateCheckUtil;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected void initViewsAndEvents() {
        initTitle("设置");
        // The "user" string comes first in the comparison, so a null user_group is treated as any
        // other value: both views are hidden.
        if ("user".equals(AccountManger.getInstance().getUserInfo().user_group)) {
            binding.tvAccountClear.setVisibility(View.VISIBLE);
            binding.btOutLogin.setVisibility(View.VISIBLE);
        } else {
            binding.tvAccountClear.setVisibility(View.GONE);
            binding.btOutLogin.setVisibility(View.GONE);
        }
        // Each label is filled inside its own try, so a failure reading the cache size does not
        // stop the version label, and neither failure stops the listener setup below.
        try {
            binding.tvClearCache.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The package versionName is shown with a "v" prefix.
            binding.tvToUpdate.setText("v" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.llClearCache.setOnClickListener(this);
        binding.tvAccountClear.setOnClickListener(this);
        binding.tvAccountSecurity.setOnClickListener(this);
        binding.tvRegistration.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.llUpdates.setOnClickListener(this);
        binding.tvNotifySetting.setOnClickListener(this);
        binding.tvPermissionManage.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvFeedBack.setOnClickListener(this);
        binding.btOutLogin.setOnClickListener(this);
        binding.tvPushSetting.setOnClickListener(this);
        // These four entries open their screens directly and never reach onClickEvent.
        binding.tvBlackList.setOnClickListener(v -> openActivity(BlackListActivity.class));
        binding.tvPrivacySetting.setOnClickListener(v -> openActivity(PrivacySettingActivity.class));
        binding.tvLanguageLike.setOnClickListener(v -> openActivity(LanguageLikeActivity.class));
        binding.tvServiceWelcome.setOnClickListener(v -> openActivity(ServiceWelcomeActivity.class));
        // Shows a loading popup, fetches SystemInfoModel from the server, and then offers a dialog
        // that can dial the returned tel.
        binding.tvContactCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取客服电话
                BasePopupView loadingPopup = new XPopup.Builder(mActivity)
                        .asCustom(new LoadingPopupView(mActivity, 0))
                        .show();
                ProRequest.get(mActivity)
                        .setUrl(SettingsRequestApi.getUrl("/api/m7505/64cdb895b79ba"))
                        .build()
                        .postAsync(new ICallback<MyBaseResponse<SystemInfoModel>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<SystemInfoModel> data) {
                                // The popup is dismissed on every outcome: success, a server error
                                // message, or a network failure.
                                if (data.isSucc()) {
                                    loadingPopup.dismiss();
                                    twoButtonDialog().show("联系客服", data.data.tel, "取消", "拨打", new IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_DIAL);
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in. It does not place the call, so no
                                            // call-phone permission is required.
                                            intent.setData(Uri.parse("tel:" + data.data.tel));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });
                                } else {
                                    loadingPopup.dismiss();
                                    toast(data.msg);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                loadingPopup.dismiss();
                                toast(msg);
                            }
                        });
            }
        });
    }

    /**
     * Reads versionName for this package with flags 0. getPackageInfo can throw, and that
     * exception is passed to the caller's try.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * columnId selects the document: "1" is sent by the registration entry and "2" by the
     * privacy-policy entry. On a non-null reply it opens WebViewActivity, passing the name as
     * "title" and the content as "link".
     */
    private void getConfig(String columnId) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/m7505/641568f1b6f87"))
                .addParam("column_id", columnId)
                .build().getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data != null && data.data != null) {
                            if (data != null && data.data != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", data.data.getName());
                                bundle.putString("link", data.data.getContent());
                                openActivity(WebViewActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * The left button does nothing. The right button logs out before routing, so the account is
     * cleared before the login screen opens.
     */
    private void outLogin() {
        twoButtonDialog().show("提示", "确定退出当前账号？", "取消", "确定", new IDialogListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                showToast("退出成功");
                AccountManger.getInstance().logout();
                routeActivity("/login/login");
                routeFinishOtherActivity("/login/login");
            }
        });
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View v) {
        // Ids that match no branch are ignored.
        int id = v.getId();

        if (id == R.id.tv_account_security) {
            openActivity(AccountSafeActivity.class);
        } else if (id == R.id.tv_registration) {
            getConfig("1");
        } else if (id == R.id.tv_privacy_policy) {
            getConfig("2");
        } else if (id == R.id.ll_clear_cache) {
            twoButtonDialog().show("提示", "确定清理本地缓存？", "取消", "确定", new IDialogListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // After clearing, the label is set to "0KB" directly instead of measuring the
                    // cache again.
                    CacheUtils.clearAllCache(SettingActivity.this);
                    toast("清理成功");
                    binding.tvClearCache.setText("0KB");
                }
            });
        } else if (id == R.id.ll_updates) {
            AppUpdateCheckUtil.getInstance().checkUpdate(this, true);
        } else if (id == R.id.tv_notify_setting) {
            openActivity(NoticeSettingActivity.class);
        } else if (id == R.id.tv_permission_manage) {
            openActivity(PermissionManagerActivity.class);
        } else if (id == R.id.tv_about_us) {
            openActivity(AboutUsActivity.class);
        } else if (id == R.id.tv_feed_back) {
            openActivity(HelperCenterActivity.class);
        } else if (id == R.id.tv_account_clear) {
            clearAccount();
        } else if (id == R.id.tv_push_setting) {
            openActivity(PushSettingActivity.class);
        } else if (id == R.id.bt_out_login) {
            // A logged-in user is asked to confirm; anyone else goes straight to the login route.
            boolean login = AccountManger.getInstance().isLogin();
            if (login) {
                outLogin();
            } else {
                routeActivity("/login/login");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * ClearAccountActivity opens from onSuccess; onFail does nothing, so the screen opens only
     * when the request completes.
     */
    private void clearAccount() {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m7505/60fa2181a3e84"))
                .build().getAsync(new ICallback<MyBaseResponse<ClearAccountData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClearAccountData> data) {

                        openActivity(ClearAccountActivity.class);


                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
