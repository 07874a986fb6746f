/*
 * Shows a paged list of articles fetched ten rows at a time. A pull-to-refresh reloads from page
 * 1, and a load-more gesture asks for the next page. The page field is shared between the gesture
 * listeners and the request callback. The listeners change it before calling loadList, and the
 * callback reads it to choose between replacing and appending rows, and steps it back when a later
 * page fails. Tapping a row opens ArticleDetailsActivity with that row's aid.
 */
package com.ixvera.aidoctor.science;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.ScienceRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.base.bean.ArticleModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.science.databinding.ActivitySearchArtivleBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ArticleActivity extends BaseStateActivity<ActivitySearchArtivleBinding> {
    /**
     * One-based page number sent with each request; the callback reads its value at reply time,
     * not a copy taken when the request was sent.
     */
    private int page = 1;
    private String aid;
    private ArticleAdapter articleAdapter;
    private String keywords;

    @Override
    protected void initViewsAndEvents() {
        initTitle("最新文章", BaseStateActivity.Title.BLACK_TITLE);
        articleAdapter = new ArticleAdapter();
        binding.recycler.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArticleModel item = articleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                openActivity(ArticleDetailsActivity.class, bundle);
            }
        });

        // The progress view stays up until one of the request callbacks calls showContentView.
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadList();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so loadList sends the new number; a failed reply
                // steps it back, e.g. page 3 failing returns it to 2, so the next load-more asks
                // for 3 again.
                page = page + 1;
                loadList();
            }
        });
    }

    @Override
    public void onReload() {
        loadList();
    }

    private void loadList() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/6704e49f3d7e4"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ArticleModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArticleModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // Page 1 replaces the adapter contents and installs the no-data view,
                            // so an empty first page shows that view; later pages append.
                            if (page == 1) {
                                articleAdapter.setList(response.data.data);
                                articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                articleAdapter.addData(response.data.data);
                            }
                        } else {
                            showContentView();
                            toast(response.msg);
                            // The guard keeps page at 1 when the first page fails, since there is
                            // no earlier page to fall back to.
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Both indicators are finished because the callback cannot tell whether a
                        // refresh or a load-more started this request.
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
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
