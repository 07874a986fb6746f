/*
 * Shows the first-run guide: a swipeable pager of images fetched from the network, with an enter
 * button that appears on the last page or whenever the images fail to arrive. Entering sets the
 * isStart flag that SplashActivity checks, so later launches skip this screen. A five-second
 * CountDownTimer field holds another exit, which writes the same flag and routes by login state
 * and user group the way SplashActivity.goFinish does.
 */
package com.ixvera.aidoctor;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.databinding.WelcomeGuidBinding;
import com.ixvera.aidoctor.home.model.BannerModel;
import com.ixvera.base.updater.SpUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

public class WelComeGuidActivity extends BaseActivity<WelcomeGuidBinding> {

    private int [] res={R.mipmap.ic_guide_01,R.mipmap.ic_guide_02,R.mipmap.ic_guide_03};
    private CountDownTimer countDownTimer = new CountDownTimer(5000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 4980 ms left reads as 4 seconds.
            int secondsLeft = (int) (millisUntilFinished/ 1000);
            binding.tvSkip.setText(secondsLeft+"秒跳过");
        }

        @Override
        public void onFinish() {
            binding.tvSkip.setText("跳过");
            // Unlike the enter button, this exit checks login and group: "user" goes to
            // MainActivity, any other group to the workbench, and no login to the login route.
            SpUtils.getInstance(WelComeGuidActivity.this).putBoolean("isStart", true);
            if (AccountManger.getInstance().isLogin()) {
                if ("user".equals(AccountManger.getInstance().getUserInfo().user_group)) {
                    openActivity(MainActivity.class);
                } else {
                    openActivity(WorkbenchMainActivity.class);

                }
            } else {
                routeActivity("/login/login");
            }
            finish();
        }
    };

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        // The skip label starts hidden; the countdown only changes its text, and nothing in this
        // class makes it visible again.
        binding.tvSkip.setVisibility(View.GONE);

        binding.tvInto.setOnClickListener(view ->{
            // The enter button always opens MainActivity, whatever the login state or user group.
            SpUtils.getInstance(this).putBoolean("isStart", true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        binding.viewpager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is item count minus one. With three pages the button shows only
                // at position 2; with no pages the target is -1 and never matches, which is why
                // the request callbacks show the button directly.
                binding.tvInto.setVisibility(position==binding.viewpager.getItemCount()-1? View.VISIBLE :View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts with null data so the pager is empty until the reply from getSplashAd calls
        // setDatas. Auto-looping is off, so pages change only by swiping.
        binding.viewpager.setAdapter(new BannerImageAdapter<BannerModel>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.thumb)
                        .placeholder(R.color.white)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).isAutoLoop(false);
        getSplashAd();
    }




    public void getSplashAd() {
        ProRequest.get(this)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/641e624160dd0"))
                .addParam("type", "2")
                .build()
                .postAsync(new ICallback<MyBaseListResponse<BannerModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<BannerModel> response) {
                        // A non-success reply loads no pages, so the enter button appears at once
                        // to give a way out, as it does when the request fails.
                        if (response.isSucc()) {
                            // response.data goes in unchecked; the button then appears only when
                            // onPageSelected reports the last position.
                            binding.viewpager.getAdapter().setDatas(response.data);
                        } else {
                            binding.tvInto.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvInto.setVisibility(View.VISIBLE);
                    }
                });
    }
}
