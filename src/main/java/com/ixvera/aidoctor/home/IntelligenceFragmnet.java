/*
 * Shows recommended doctors and hospitals in one paged list, ten per request. Pull-to-refresh
 * resets page to 1 and load-more increments it, and both call onReload, which posts the current
 * page. Page 1 replaces the list and later pages append, and a failed load steps the page back.
 * Tapping a row opens DoctorDetailsActivity when is_doctor is "1" and HospitalDetailsActivity
 * otherwise, passing the row's aid.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.home.adapter.RecommendDoctorsHospitalsAdapter;
import com.ixvera.aidoctor.home.databinding.FragmentIntelligenceBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class IntelligenceFragmnet extends BaseStateFragment<FragmentIntelligenceBinding> {


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The adapter must exist before the listeners below, since they read it and onReload
        // writes to it.
        adapter = new RecommendDoctorsHospitalsAdapter();
        binding.recycler.setAdapter(adapter);
        showProgressView("");
        // Refresh restarts at page 1 so onReload replaces the list rather than appending to it.
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        // Load-more raises page before requesting; onFail lowers it again if the request fails.
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                onReload();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HelpDoctorModel item = IntelligenceFragmnet.this.adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                // is_doctor is compared as the string "1"; any other value, including null, opens
                // the hospital page.
                if ("1".equals(item.is_doctor)) {
                    openActivity(DoctorDetailsActivity.class, bundle);
                } else {
                    openActivity(HospitalDetailsActivity.class, bundle);
                }
            }
        });

    }

    /**
     * One-based number of the page most recently requested; onReload reads it and the refresh
     * listeners change it.
     */
    private int page = 1;

    private RecommendDoctorsHospitalsAdapter adapter;

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/67077ae84083a"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<HelpDoctorModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HelpDoctorModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and sets the empty view; for example page 2
                            // appends its ten rows after the first ten.
                            if (page == 1) {
                                adapter.setList(data.data.data);
                                adapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                adapter.addData(data.data.data);
                            }
                        }
                        // Both finishers run on every success response, so the refresh header and
                        // load-more footer stop whichever of them started the request.
                        binding.srlRefresh.finishLoadMore();
                        binding.srlRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        binding.srlRefresh.finishLoadMore();
                        binding.srlRefresh.finishRefresh();
                        // Undoes the load-more increment so the same page is retried: a failure
                        // while requesting page 3 sets page to 2, and the next load-more asks for
                        // 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        toast(msg);
                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {

    }


}
