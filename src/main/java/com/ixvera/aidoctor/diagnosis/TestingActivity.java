/*
 * Shows a paged list of items for the category in the "type" extra and opens the matching
 * confirm-order screen when an item is tapped. type is used twice: it is sent as the cid request
 * parameter, and it selects which of four confirm screens to open. The page field is shared by the
 * refresh and load-more listeners and by onReload. A refresh resets it to 1, load-more increments
 * it before the request, and a failed request undoes the increment. Every response, successful or
 * not, stops both refresh indicators and replaces the progress view with the content.
 */
package com.ixvera.aidoctor.diagnosis;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.DiagnosisRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.diagnosis.adapter.TestingAdapter;
import com.ixvera.aidoctor.diagnosis.databinding.ActivityTestingBinding;
import com.ixvera.aidoctor.diagnosis.model.TestingModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TestingActivity extends BaseStateActivity<ActivityTestingBinding> {

    /**
     * This is a 1-based page number. Page 1 replaces the adapter's list and higher pages append to
     * it.
     */
    private int page = 1;
    /**
     * type is read from the intent and defaults to 1. Values 1 to 4 each map to a confirm screen;
     * with any other value, taps do nothing.
     */
    private int type;
    private TestingAdapter testingAdapter;


    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra("title");
        this.initTitle(title, Title.BLACK_TITLE);
        type = getIntent().getIntExtra("type", 1);
        testingAdapter = new TestingAdapter();
        binding.recycler.setAdapter(testingAdapter);

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset before the request so that the response takes the replace branch
                // instead of appending.
                page = 1;
                onReload();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this request fails, the increment is undone so the next load-more asks for
                // the same page again. For example, a failed load of page 3 sets page back to 2,
                // and the next load-more requests 3 again.
                page++;
                onReload();
            }
        });

        testingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only aid, shop_price and warm_prompt are passed on. The confirm screen gets
                // nothing else about the item.
                TestingModel testingModel = testingAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", testingModel.aid);
                bundle.putString("shop_price", testingModel.shop_price);
                bundle.putString("warm_prompt", testingModel.warm_prompt);
                if (type == 1) {
                    openActivity(ConfirmOrderDiagnosisActivity.class, bundle);
                } else if (type == 2) {
                    openActivity(ConfirmOrderNursingWorkersActivity.class, bundle);
                } else if (type == 3) {
                    openActivity(ConfirmOrderRunErrandsActivity.class, bundle);
                } else if (type == 4) {
                    openActivity(ConfirmOrderTestingActivity.class, bundle);
                }
            }
        });

        // The progress view stays up until a response or a failure calls showContentView.
        showProgressView("");
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Loads the current page for the cid given by type. What happens to the result depends on
     * whether page is 1 at the time the response arrives.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(DiagnosisRequestApi.getUrl("/api/m7505/64184ac1cafc3"))
                .addParam("cid", type)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<TestingModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<TestingModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                // setList replaces the rows, and the empty view is set afterwards,
                                // so an empty first page shows the no-data layout instead of a
                                // blank list.
                                testingAdapter.setList(data.data.data);
                                testingAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                testingAdapter.addData(data.data.data);
                            }
                            // Both indicators are stopped whichever one triggered the load.
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                        } else {
                            showContentView();
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                            // The guard keeps page at 1 or above: a failed refresh at page 1 stays
                            // at 1, while a failed load-more returns to the last page that loaded.
                            if (page > 1) {
                                page--;
                            }
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Transport failures are handled the same way as a non-success reply,
                        // except that the toast shows the transport message.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        toast(msg);
                    }
                });
    }
}
