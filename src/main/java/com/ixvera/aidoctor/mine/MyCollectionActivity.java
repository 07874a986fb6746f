/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more. A single
 * page counter drives every request: refresh and onResume set it to 1, load-more increments it,
 * and onReload posts it to the server. Page 1 replaces the adapter contents and later pages are
 * appended. A refused or failed later page steps the counter back by one.
 */
package com.ixvera.aidoctor.mine;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.MineRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.base.bean.ArticleModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.mine.databinding.ActivityMineCollectionBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCollectionActivity extends BaseStateActivity<ActivityMineCollectionBinding> {

    private ArticleAdapter articleAdapter;
    /**
     * 1-based page index sent with each request. It is changed before onReload runs, so the
     * request asks for the page already stored here.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的收藏", Title.BLACK_TITLE);

        articleAdapter = new ArticleAdapter();
        binding.recycler.setAdapter(articleAdapter);

        // The progress view stays up until a response or a failure calls showContentView.
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. If that page fails, onReload's callbacks step it
                // back, so the next load-more asks for the same page again.
                page++;
                onReload();
            }
        });
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                ArticleModel item = articleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail route receives the item's aid under the key "aid".
                bundle.putString("aid", item.aid);
                routeActivity("/science/article_details", bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initViewsAndEvents sends no request itself. The list is fetched here, starting from page
        // 1, each time the activity resumes.
        page = 1;
        onReload();
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/66e298ee26215"))
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ArticleModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArticleModel> result) {
                        if (result.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list, so a refresh drops previously
                            // appended pages. The empty view is only set on this path.
                            if (page == 1) {
                                articleAdapter.setList(result.data.data);
                                articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                articleAdapter.addData(result.data.data);
                            }
                        } else {
                            showContentView();
                            toast(result.msg);
                            // Example: load-more raised page from 2 to 3 and the server refused
                            // it. Page returns to 2, so the next load-more requests page 3 again.
                            // Page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Both indicators are finished because this callback cannot tell whether a
                        // refresh or a load-more started the request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }


}
