/*
 * Decides where the app goes at launch. After the privacy consent check it either runs a
 * five-second skip countdown or waits for the consent dialog, then routes once to the guide, main,
 * workbench or login screen and closes itself. The countdown is a chain of delayed messages on
 * MyHandler that share the skipTime field; the skip label and the consent dialog both cut it short
 * through goFinish, and onDestroy drops any pending tick. getSplashAd can replace the static image
 * with a fetched image or a banner.
 */
package com.ixvera.aidoctor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CacheUtil;
import com.ixvera.aidoctor.bean.BannerBean;
import com.ixvera.aidoctor.databinding.ActivitySplashBinding;
import com.ixvera.aidoctor.dialog.UserTreatyDialog;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.updater.SpUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {


    /**
     * Seconds left on the countdown. Each tick lowers it by one before the label is redrawn, so
     * the first label written is 4秒跳过, not 5.
     */
    private int skipTime = 5;

    /**
     * Created during construction, so the no-argument Handler binds to that thread's looper; ticks
     * therefore run on the main thread and may touch views.
     */
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void initViewsAndEvents() {
        initView();
        binding.tvSkip.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        goFinish();
    }

    private void initView() {
        //判断是否同意了隐私政策
        showGuidelines();
    }

    public void showGuidelines() {
        // On the consent path the SDK is started before any navigation, and the first tick is
        // posted one second out to start the countdown.
        if (hasUserConsent()) {
            AppApplication.instance.initSdk();
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            //显示隐私政策内容
            new UserTreatyDialog(SplashActivity.this, new UserTreatyDialog.setOnClick() {
                // The status is stored first so the next launch takes the consent branch, then the
                // SDK is started and the countdown is skipped entirely.
                @Override
                public void onClick() {
                    //同意
                    new CacheUtil().saveUserStatus(1);
                    AppApplication.instance.initSdk();
                    goFinish();
                }
            }).show();
        }
    }


    private boolean hasUserConsent() {
        // Any stored status other than -1 counts as consent; the dialog stores 1.
        return new CacheUtil().getUserStatus() != -1;
    }


    private void goFinish() {
        // Until the isStart flag is set (WelComeGuidActivity sets it), every launch goes to the
        // guide. After that, a logged-in account whose user_group equals "user" opens
        // MainActivity, any other group value (null included) opens the workbench, and a
        // logged-out user is routed to the login path.
        if (SpUtils.getInstance(this).getBoolean("isStart", false)) {
            if (AccountManger.getInstance().isLogin()) {
                if ("user".equals(AccountManger.getInstance().getUserInfo().user_group)) {
                    openActivity(MainActivity.class);
                } else {
                    openActivity(WorkbenchMainActivity.class);

                }
            } else {
                routeActivity("/login/login");
            }
        }else{
            openActivity(WelComeGuidActivity.class);
        }
        // Runs after whichever branch was taken, so the splash does not stay open behind the next
        // screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task and the intent carries an action, the
        // splash closes itself. finish() only schedules closing, so onCreate still returns
        // normally after it.
        if (!isTaskRoot() && getIntent().getAction() != null) {
            finish();
        }
    }

    public void getSplashAd(int type) {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/m7505/62c7e3aba33c4"))
                .addParam("type_id", type)
                .build()
                .postAsync(new ICallback<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean bannerAdsBean) {
                        // Type 1 only swaps the still image (first item's thumb, with splash_img2
                        // as placeholder) and leaves the timer alone. Any other type shows every
                        // thumb in the banner and starts the countdown, or leaves at once when the
                        // list is empty or missing.
                        if (type == 1) {
                            if (bannerAdsBean != null && bannerAdsBean.getData() != null && bannerAdsBean.getData().size() > 0) {
                                ImageLoader.loadNetImage(SplashActivity.this, bannerAdsBean.getData().get(0).getThumb(), R.drawable.splash_img2, binding.ivStart);
                            }
                        } else {
                            if (bannerAdsBean != null && bannerAdsBean.getData() != null && bannerAdsBean.getData().size() > 0) {
                                binding.banner.setVisibility(View.VISIBLE);
                                binding.ivStart.setVisibility(View.GONE);
                                List<String> imgList = new ArrayList<>();
                                for (BannerBean.Data item : bannerAdsBean.getData()) {
                                    imgList.add(item.getThumb());
                                }
                                setBannerData(imgList);
                                mHandler.sendEmptyMessageDelayed(0, 1000);
                            }else{
                                goFinish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void setBannerData(List<String> imgList) {
        BannerImageAdapter<String> bannerAdapter = new BannerImageAdapter<String>(imgList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // into() returns the target wrapper, whose getView() gives back the holder's
                // ImageView so its scale type can be set after the load starts.
                ImageView imageView = Glide.with(holder.itemView).load(data).dontAnimate().into(holder.imageView).getView();
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        };
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        binding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing queued ticks stops a pending message from calling goFinish, and so opening
        // another screen, after this activity is gone.
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: ticks at 1s, 2s, 3s and 4s show 4, 3, 2 and 1; the fifth at 5s brings
            // skipTime to 0 and navigates. Each message posts at most one follow-up, so one
            // initial send yields one chain.
            skipTime--;
            if (skipTime <= 0) {
                goFinish();
            } else {
                binding.tvSkip.setText(skipTime + "秒跳过");
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
