/*
 * Lists help questions fetched from the server and lets the user open one or go to the feedback
 * screen. getHelperList sends a GET with category_id 2 and, on a successful reply, passes the
 * inner list to the adapter; success and failure both end the pull-to-refresh animation. An item
 * tap puts the tapped QuestionBean under the key "Question" and opens QuestionDetailActivity. The
 * feedback row goes through onClickEvent to FeedBackActivity.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.settings.adapter.HelperQuestionAdapter;
import com.ixvera.aidoctor.settings.bean.QuestionBean;
import com.ixvera.aidoctor.settings.databinding.ActivityHelperCenterBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class HelperCenterActivity extends BaseActivity<ActivityHelperCenterBinding> {

    private HelperQuestionAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("帮助与反馈");
        mAdapter = new HelperQuestionAdapter();
        binding.rvQuestion.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the click, so the bean is the row the user tapped;
                // putSerializable requires QuestionBean to be Serializable.
                QuestionBean item = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Question", item);
                openActivity(QuestionDetailActivity.class, bundle);
            }
        });
        binding.llFeed.setOnClickListener(this);
        // Load-more is switched off, so only pull-to-refresh reaches getHelperList; the request
        // carries no page parameter, so onLoadMore would fetch the same list again.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHelperList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getHelperList();
            }
        });
        // Initial load when the screen opens, without waiting for a pull.
        getHelperList();
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.ll_feed) {
            openActivity(FeedBackActivity.class);
        }
    }

    public void getHelperList() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/64219a95b6200"))
                .addParam("category_id", 2)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<QuestionBean>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<QuestionBean> data) {
                        // Called before the isSucc check so the refresh header stops even when the
                        // server reports an error.
                        binding.srlRefresh.finishRefresh();
                        if (data.isSucc()) {
                            // data.data.data unwraps the page response down to its item list.
                            mAdapter.addNewData(data.data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.srlRefresh.finishRefresh();
                    }
                });
    }


}
