/*
 * Shows the about-us screen. initViewsAndEvents sets the title, displays the installed version
 * name, wires two clickable rows, and starts getAboutContent. That request posts asynchronously;
 * on success with non-null data it shows the logo with rounded corners and fills the content text,
 * and any failure is ignored. getVersionName reads versionName from the package manager for this
 * app's own package.
 */
package com.ixvera.aidoctor.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.settings.bean.AboutUsBean;
import com.ixvera.aidoctor.settings.databinding.ActivityAboutUsBinding;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * @Des ：关于我们页面
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("关于我们");
        // getVersionName declares a checked exception. If it fails, the version text stays unset
        // and the error is only printed.
        try {
            binding.tvShowEdition.setText("当前版本" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed record-query web page through the base activity's web screen,
                // with an empty title.
                openWebActivity("", "https://beian.miit.gov.cn/#/Integrated/recordQuery");
            }
        });
        binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the license information screen directly by class rather than by route.
                openActivity(LicenseInformationActivity.class);
            }
        });
        getAboutContent();
    }

    @Override
    public void onClickEvent(View view) {

    }

     /**
     * 获取关于我们内容接口
     */
    public void getAboutContent(){
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/60d9aaf19f356"))
                .build().postAsync(new ICallback<AboutUsBean>() {
                    @Override
                    public void onSuccess(AboutUsBean data) {
                        // When the payload is null, both the logo and the text keep whatever the
                        // layout provided.
                        if(data.data!=null){
                            // The last argument, 12, is the corner radius passed to the rounded
                            // image loader.
                            ImageLoader.displayRound(AboutUsActivity.this, binding.ivLogo,data.data.getLogo(),12);
                            binding.tvContent.setText(data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    private String getVersionName() throws Exception {
        //获取包管理器
        PackageManager packageManager = getPackageManager();
        //获取包信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }
}
