/*
 * Shows a paginated list of doctors for the department id passed as the "aid" extra, with
 * pull-to-refresh and load-more. The shared page field drives every request: refresh resets it to
 * 1, load-more increments it before the request, and the callback replaces the list for page 1 or
 * appends for later pages. A failed later page rolls the counter back, so the next load-more asks
 * for the same page again. Tapping a row opens DoctorDetailsActivity with that doctor's aid.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.adapter.RecommendDoctorsHospitalsAdapter;
import com.ixvera.aidoctor.home.databinding.ActivityDoctorListBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DoctorListActivity extends BaseStateActivity<ActivityDoctorListBinding> {

    private RecommendDoctorsHospitalsAdapter adapter;
    private String aid;
    /**
     * Page number of the latest request. It starts at 1, so the first onReload replaces the list.
     */
    private int page = 1;
    @Override
    protected void initViewsAndEvents() {
        initTitle("医生列表",Title.BLACK_TITLE);
        adapter = new RecommendDoctorsHospitalsAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's own adapter parameter shadows the field, so the outer instance is
                // named explicitly to get the typed item and its aid.
                bundle.putString("aid",DoctorListActivity.this.adapter.getItem(position).aid);
                openActivity(DoctorDetailsActivity.class,bundle);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadDoctor();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadDoctor();
            }
        });
        // Read after the listeners are attached, which is fine because aid is only used when a
        // request is sent later.
        aid = getIntent().getStringExtra("aid");
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadDoctor();
    }

    /**
     * 医生列表
     */
    private void loadDoctor(){
        // No list_rows is sent, unlike the six-row preview on the department screen, so this
        // client does not set the page size.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e5545477eb9"))
                .addParam("department_id",aid)
                .addParam("page",page)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<HelpDoctorModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HelpDoctorModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            // Page 1 comes from the first load or a refresh, so it replaces the
                            // list and installs the no-data view. Any higher page appends.
                            if (page==1){
                                adapter.setList(data.data.data);
                                adapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }else {
                                adapter.addData(data.data.data);
                            }
                        }
                        // The callback does not track which gesture started the request, so it
                        // ends both refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Example: pages 1 and 2 are shown and page is 2. Load-more makes it 3; if
                        // that fails it returns to 2, so the next load-more retries page 3. Page 1
                        // is never decremented.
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
