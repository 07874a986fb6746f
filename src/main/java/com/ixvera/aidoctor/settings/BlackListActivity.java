/*
 * Paged, searchable list of blacklisted users. initViewsAndEvents sets up the adapter and its
 * empty view, then wires three triggers that all call getBlackList with the shared page and
 * keywords fields: the keyboard search action, pull-to-refresh and load-more. Each response either
 * replaces the list (page 1) or appends to it, and an empty or failed later page rolls page back.
 * Tapping a child view in a row calls blackUser for that row, which removes the row once the
 * server reports success.
 */
package com.ixvera.aidoctor.settings;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.adapter.BlackListAdapter;
import com.ixvera.aidoctor.settings.bean.BlackListBean;
import com.ixvera.aidoctor.settings.bean.BlackUserData;
import com.ixvera.aidoctor.settings.databinding.ActivityBlackListBinding;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * @Des ：黑名单列表
 */
public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {

    /**
     * Created in initViewsAndEvents before any request is sent, so the callbacks can use it
     * without a null check.
     */
    private BlackListAdapter mAdapter;
    /**
     * One-based page number shared by every request. Refresh resets it to 1, load-more increments
     * it, and an empty or failed later page decrements it.
     */
    private int page=1;
    /**
     * Last submitted search text. Refresh and load-more reuse it so that paging stays within the
     * same filter.
     */
    private String keywords="";

    @Override
    protected void initViewsAndEvents() {
        initTitle("黑名单");
        mAdapter = new BlackListAdapter();
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.includeRecycle.rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        //搜索
        binding.edBlackSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action starts a query, and returning true consumes it. Other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords=binding.edBlackSearch.getText().toString();
                    getBlackList(keywords);
                    return true;
                }
                return false;
            }
        });
        binding.includeRecycle.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, 2 becomes 3 and page 3 is fetched;
                // if that page comes back empty, the success handler returns the count to 2.
                page++;
                getBlackList(keywords);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getBlackList(keywords);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter's data holding BlackListBean items.
                BlackListBean blackbean = (BlackListBean) adapter.getData().get(position);
                blackUser(blackbean);
            }
        });
        getBlackList(keywords);

    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * 获取黑名单列表
     */
    public void getBlackList(String keywords) {
        // Sends keywords, the current page as pageNum, and a fixed pageSize of 10.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/644104445599e"))
                .addParam("keywords", keywords)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build().getAsync(new ICallback<MyBaseResponse<BlackUserData>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<BlackUserData> data) {
                        // Both indicators are stopped on every response, because this method does
                        // not know whether refresh or load-more started the request.
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                        if(data!=null && data.data!=null){
                            if (data.data.rows != null && data.data.rows.size() > 0) {
                                // On page 1 the rows replace the list, which covers both refresh
                                // and search; later pages are appended.
                                if (page == 1) {
                                    mAdapter.addNewData(data.data.rows);
                                } else {
                                    mAdapter.addData(data.data.rows);
                                }
                            } else {
                                // An empty page after the first undoes the increment, so the next
                                // load-more asks for the same page again. An empty first page
                                // replaces the list with an empty one, leaving only the empty
                                // view.
                                if(page>1){
                                    page--;
                                } else {
                                    mAdapter.addNewData(new ArrayList<>());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                        // A failed later page is rolled back the same way; the list itself is left
                        // unchanged.
                        if(page>1){
                            page--;
                        }
                    }
                });
    }

    /**
     * 提交用户屏蔽请求，成功后从列表中移除
     */
    public void blackUser(BlackListBean data) {
        // Posts the row's userId as shieldingUserId.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/643e3c209d344"))
                .addParam("shieldingUserId", data.userId)
                .build().postAsync(new ICallback<MyBaseResponse>() {

                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        // The server message is shown whether or not the call succeeded.
                        ToastUtils.showCustom(mActivity, response.msg);
                        if(response.isSucc()){
                            // Removes the same bean object that was clicked. A failed request
                            // leaves the row in place.
                            mAdapter.remove(data);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
