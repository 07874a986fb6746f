/*
 * Shows one paged list of wallet records, filtered by the money_type given at creation and an
 * optional date range. Refresh, load-more, query and onReload all go through loadWalletData, which
 * posts the shared page, money_type, 20 rows and the range. A page-1 response replaces the list
 * and any later page appends.
 */
package com.ixvera.aidoctor.wallet;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.WalletRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.adapter.HistoryAdapter;
import com.ixvera.aidoctor.wallet.databinding.FragmentHistoryBinding;
import com.ixvera.aidoctor.wallet.model.WalletModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HistoryFragment extends BaseStateFragment<FragmentHistoryBinding> {
    private HistoryAdapter historyAdapter;
    /**
     * Raised by load-more, reset to 1 by refresh and query, and lowered when a later page fails.
     */
    private int page = 1;
    private String money_type;
    /**
     * Empty until query runs, so loads made before any range is picked send empty create_time and
     * end_time.
     */
    private String start_time = "";
    private String end_time = "";

    /**
     * Creates the fragment with money_type in its arguments, which initViewsAndEvents reads back.
     */
    public static HistoryFragment getInstance(String money_type) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("money_type", money_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the range and reloads from page 1, so the response replaces whatever pages were
     * shown.
     */
    public void query(String startTime, String endTime) {
        start_time = startTime;
        end_time = endTime;
        page = 1;
        loadWalletData();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The bundle is read without a null check, so the fragment must be made through
        // getInstance.
        Bundle bundle = getArguments();
        money_type = bundle.getString("money_type");

        historyAdapter = new HistoryAdapter();
        binding.recycler.setAdapter(historyAdapter);

        showProgressView("");

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadWalletData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. A later page-1 refresh or query sets it
                // back.
                page++;
                loadWalletData();
            }
        });

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onReload() {
        // Reloads whatever page is current, so after a load-more it fetches that later page again.
        loadWalletData();
    }

    private void loadWalletData() {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636dfee37deef"))
                .addParam("page", page)
                .addParam("money_type", money_type)
                .addParam("list_rows", 20)
                .addParam("create_time", start_time)
                .addParam("end_time", end_time)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<WalletModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<WalletModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Example: after two load-mores page is 3; a refresh sets it to 1, and
                            // this branch then replaces the list rather than appending.
                            if (page == 1) {
                                historyAdapter.setList(data.data.data);
                                historyAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                historyAdapter.addData(data.data.data);
                            }
                        } else {
                            showContentView();
                            showToast(data.msg);
                        }
                        // Both finishes run because one callback serves refresh and load-more
                        // alike.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Example: a failed load of page 3 steps back to 2, so the next load-more
                        // asks for 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        showToast(msg);
                    }

                });
    }


}
