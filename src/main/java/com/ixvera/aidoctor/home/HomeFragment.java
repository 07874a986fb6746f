/*
 * Builds the home screen: a two-tab pager, a banner, a help-record panel, a message badge and
 * click handlers that open the help, record, message and web pages. On creation it shows the
 * progress view and requests the gold amount, which pops a dialog once for a logged-in user marked
 * new. onReload fetches the banner, and each onResume fetches help records and the message count,
 * but only while logged in. The progress view is replaced by content from the banner callbacks or
 * from a successful help-record response, whichever comes first.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.WebViewActivity;
import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.bean.HelpRecordModel;
import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.home.databinding.FragmentHomeBinding;
import com.ixvera.aidoctor.home.dialog.HomeDialog;
import com.ixvera.aidoctor.home.model.BannerModel;
import com.ixvera.aidoctor.home.model.GoldModel;
import com.ixvera.aidoctor.home.model.MsgNum;
import com.ixvera.aidoctor.home.msg.MsgActivity;
import com.ixvera.base.pickercity.AddressInfo;
import com.ixvera.base.pickercity.PickerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Home tab fragment whose view state comes from BaseStateFragment, switching between progress and
 * content as the requests below answer.
 */
public class HomeFragment extends BaseStateFragment<FragmentHomeBinding> {

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rLTitle, 0);

        // The icon here and the panel set up below both open OnlineHelpActivity, so the same page
        // is reachable from two views.
        binding.ivOnlineHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OnlineHelpActivity.class);
            }
        });
        //选项卡
        String[] titles = {"专业推荐", "AI智能推荐"};
        // Fragments are added in the same order as titles, so index 0 is the professional list and
        // index 1 is IntelligenceFragmnet.
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new ProfessionalFragment());
        fragmentArrayList.add(new IntelligenceFragmnet());
        binding.tabLayout.setViewPagerChild(binding.viewPager, titles, this, fragmentArrayList);

        binding.llOnlineHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OnlineHelpActivity.class);
            }
        });

        binding.llRequestForHelpRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HelpRecordActivity.class);
            }
        });

        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Column "3" is passed to getConfig, which opens the returned entry in
                // WebViewActivity.
                getConfig("3");
            }
        });

        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is set from the picker before the request is sent, and the response is
                // not read, so the shown city does not depend on the post succeeding.
                PickerUtil.getInstance().initCityPickerTwo(mActivity, new PickerUtil.OnCityClickListener() {
                    @Override
                    public void onCityClick(AddressInfo cityInfo) {
                        binding.tvCity.setText(cityInfo.cityName);
                        // Sends only province and city; district, detail, lng and lat always go as
                        // empty strings.
                        ProRequest.get(mActivity)
                                .setUrl(HomeRequestApi.getUrl("/api/m7505/66ea494f98c07"))
                                .addParam("province", cityInfo.proviceName)
                                .addParam("city", cityInfo.cityName)
                                .addParam("district", "")
                                .addParam("detail", "")
                                .addParam("lng", "")
                                .addParam("lat", "")
                                .build()
                                .postAsync(new ICallback<MyBaseResponse>() {
                                    @Override
                                    public void onSuccess(MyBaseResponse data) {

                                    }

                                    @Override
                                    public void onFail(int code, String msg) {

                                    }
                                });

                    }
                }).show();
            }
        });

        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MsgActivity.class);
            }
        });


        // The progress view stays up until loadBanner or loadData succeeds, or loadBanner fails,
        // and calls showContentView. The gold request never switches it.
        showProgressView("");
        // Gold is requested here only, once per view creation, unlike the banner, records and
        // message count.
        loadGold();
    }

    /**
     * Requests the config entry for the given column and, when both the response and its data are
     * present, opens WebViewActivity with the entry's name as "title" and its content as "link"; a
     * null response or failure opens nothing.
     */
    private void getConfig(String code) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/m7505/641568f1b6f87"))
                .addParam("column_id", code)
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data == null || data.data == null) {
                            return;
                        }
                        if (data == null || data.data == null) {
                            return;
                        }
                        // WebViewActivity reads these two keys, so renaming them here breaks the
                        // page it shows.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", data.data.getName());
                        bundle.putString("link", data.data.getContent());
                        openActivity(WebViewActivity.class, bundle);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 获取金币
     */
    private void loadGold() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66ea7b9170281"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<GoldModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<GoldModel> data) {
                        // The dialog needs all three: a successful response, a logged-in account
                        // and is_new equal to 1; for example a logged-in user with is_new 0 gets
                        // no dialog even when gold is returned.
                        if (data.isSucc() && AccountManger.getInstance().isLogin() && 1 == AccountManger.getInstance().getUserInfo().is_new) {
                            //首页弹框
                            new XPopup.Builder(mActivity)
                                    .asCustom(new HomeDialog(mActivity, data.data.gold))
                                    .show();
                            // Writing is_new back as 0 makes the condition above false on later
                            // gold responses, which keeps the popup to one showing per new user.
                            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                            userInfo.is_new = 0;
                            AccountManger.getInstance().setUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Loads the banner; the gold, record and message requests are started from initViewsAndEvents
     * and onResume instead.
     */
    @Override
    public void onReload() {
        //轮播图
        loadBanner();
    }

    /**
     * Posts type 1 and, on success, replaces the banner adapter with the returned list; a failure
     * still calls showContentView so the screen is not left on the progress view, then toasts the
     * message.
     */
    private void loadBanner() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/641e624160dd0"))
                .addParam("type", 1)
                .build()
                .postAsync(new ICallback<MyBaseListResponse<BannerModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<BannerModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // The adapter takes the returned list as is; each page is drawn by
                            // onBindView from its BannerModel.
                            binding.banner.setAdapter(new BannerImageAdapter<BannerModel>(data.data) {
                                @Override
                                public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                                    // Glide loads the thumb URL into the holder's image view and
                                    // returns that same view, which is then set to CENTER_CROP so
                                    // images fill the rounded banner.
                                    ImageView imageView = Glide.with(holder.itemView).load(data.thumb).dontAnimate().into(holder.imageView).getView();
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }


                            })
                                    .setBannerRound(8)
                                    .start();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }

    /**
     * Runs every time the fragment resumes, so the record panel and message badge refresh after
     * returning from another page; logged-out users get neither request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AccountManger.getInstance().isLogin()) {
            loadData();
            loadMsgNum();
        }
    }

    /*消息总数*/
    private void loadMsgNum() {
        // Fetches the total message count for the badge on the message icon.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/64241ca6cf066"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<MsgNum>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MsgNum> data) {
                        if (data.isSucc()) {
                            // The badge shows only for a positive total: all = 5 shows "5", all =
                            // 0 hides it, though its text is still set to "0".
                            if (data.data.all > 0) {
                                binding.tvMsg.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvMsg.setVisibility(View.GONE);
                            }
                            binding.tvMsg.setText(data.data.all + "");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches the help-record page only to decide between the empty panel and the data panel; the
     * items themselves are not bound here.
     */
    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66d577b3e980d"))
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<HelpRecordModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HelpRecordModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // An empty list shows llNoData and hides llData; any record flips
                            // them, so exactly one panel is visible after a successful response.
                            if (data.data.data.isEmpty()) {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                binding.llData.setVisibility(View.GONE);
                            } else {
                                binding.llNoData.setVisibility(View.GONE);
                                binding.llData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String district;

    /**
     * Returns true to the base class's event-bus switch for this fragment.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

}
