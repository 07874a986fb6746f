/*
 * Shows the user's feedback history as a pull-to-refresh list, requested 20 records at a time.
 * page is shared by the refresh listener and loadData: a refresh resets it to 1 and replaces the
 * adapter's data, while load-more increments it and appends. Load more is switched off at setup,
 * so in this code only the first load and refreshes fetch data.
 */
package com.ixvera.aidoctor.settings;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.aidoctor.settings.bean.FeedbackRecordBean;
import com.ixvera.aidoctor.settings.bean.FeedbackRecordModel;
import com.ixvera.aidoctor.settings.databinding.ActivityFeedbackRecordBinding;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActicity extends BaseActivity<ActivityFeedbackRecordBinding> {

    private FeedbackRecordAdapter mListAdapter;
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();
    /**
     * 1-based page number, sent as pageNum. A value of 1 tells the success callback to replace the
     * list rather than append to it.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void initViewsAndEvents() {
        // Turns off light status bar mode, so status bar icons stay light.
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        initTitle("反馈记录");
        initView();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View view) {

    }

    //设置是否沉浸状态栏
    @Override
    protected boolean setStatusBarTrans() {
        // Returning true requests a transparent status bar for this screen.
        return true;
    }


    private void initView() {

        mListAdapter = new FeedbackRecordAdapter(mActivity);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvContent.setAdapter(mListAdapter);
        // The empty layout appears whenever the adapter holds no records, including after a failed
        // first load.
        mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        // Load more starts disabled, so onLoadMore does not fire from a swipe with this setting.
        binding.srlRefresh.setEnableLoadMore(false);

        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;

                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page so the success callback replaces the list instead of
                // appending.
                page = 1;

                loadData();

            }
        });

        loadData();
    }

    private void loadData(){
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/641472eb35317"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .build().getAsync(new ICallback<MyBaseResponse<FeedbackRecordModel>>(){

                    @Override
                    public void onSuccess(MyBaseResponse<FeedbackRecordModel> data) {
                        // Both are finished because either a refresh or a load-more may be in
                        // progress.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (data != null) {
                            if (data.data!=null&&data.data.getData() != null ) {
                                // For example, after a refresh page is 1 and the 20 returned
                                // records replace the list; on page 2 the next 20 would be
                                // appended below them.
                                if (page == 1) {
                                    mListAdapter.addNewData(data.data.getData());
                                } else {
                                    mListAdapter.addData(data.data.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure only stops the indicators and keeps whatever the list already
                        // shows.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();

                    }
                });


    }
}
