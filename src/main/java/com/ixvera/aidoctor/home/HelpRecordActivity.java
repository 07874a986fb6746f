/*
 * Shows a paginated list of help records fetched with only a page number, using pull-to-refresh
 * and load-more that share the page field. Both gestures adjust page and then call onReload
 * directly. onReload therefore serves the first load and every later page: page 1 replaces the
 * list, later pages append, and a failed later page is rolled back. Tapping a record's
 * medical-evaluation view opens EvaluateActivity with that record's aid.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.HelpRecordModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.adapter.HelpRecordAdapter;
import com.ixvera.aidoctor.home.databinding.ActivityHelpRecordBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HelpRecordActivity extends BaseStateActivity<ActivityHelpRecordBinding> {

    private HelpRecordAdapter helpRecordAdapter;
    /**
     * Page number of the latest request; it starts at 1 so the first load replaces the list.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("求助记录", Title.BLACK_TITLE);
        helpRecordAdapter = new HelpRecordAdapter();
        binding.recycler.setAdapter(helpRecordAdapter);
        helpRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // Clicks on any other child view of a row are ignored; only the medical-evaluation
                // view navigates.
                if (view.getId() == R.id.tv_medical_evaluation) {
                    Bundle bundle = new Bundle();
                    bundle.putString("aid", helpRecordAdapter.getItem(pos).aid);
                    openActivity(EvaluateActivity.class, bundle);
                }
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Resetting before the reload makes the response replace the list rather than
                // append to it.
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onFail undoes it if this page cannot be loaded.
                page++;
                onReload();
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Only the page is sent, with no id or filter from the intent.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66d577b3e980d"))
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<HelpRecordModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HelpRecordModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and sets the no-data view; later pages are
                            // appended after the existing records.
                            if (page == 1) {
                                helpRecordAdapter.setList(data.data.data);
                                helpRecordAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                helpRecordAdapter.addData(data.data.data);
                            }
                        }
                        // Both refresh and load-more are ended because this callback does not know
                        // which gesture started the request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Example: with page 3 failing, page returns to 2, so the next load-more
                        // asks for 3 again. A failed refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View v) {

    }


}
