/*
 * Shows a paged list of recommended doctors and hospitals, ten per page, and opens the matching
 * details screen when an item is tapped. Pull-to-refresh resets page to 1 and load-more advances
 * it, and both then call loadData. Its callback replaces the list for page 1, appends for later
 * pages, and ends both the refresh and load-more indicators.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.home.adapter.RecommendDoctorsHospitalsAdapter;
import com.ixvera.aidoctor.home.databinding.FragmentProfessionalBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ProfessionalFragment extends BaseStateFragment<FragmentProfessionalBinding> {


    private RecommendDoctorsHospitalsAdapter adapter;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        adapter = new RecommendDoctorsHospitalsAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // is_doctor equal to the string "1" opens DoctorDetailsActivity; any other value,
                // null included, opens HospitalDetailsActivity. Both receive the item's aid.
                HelpDoctorModel item = ProfessionalFragment.this.adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                if ("1".equals(item.is_doctor)) {
                    openActivity(DoctorDetailsActivity.class, bundle);
                } else {
                    openActivity(HospitalDetailsActivity.class, bundle);
                }
            }
        });

        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        // The first load runs with page at its initial 1, so it replaces the list.
        loadData();
    }

    /**
     * The page loadData requests. Load-more raises it before the call and a failed call lowers it
     * again: a failed request for page 3 leaves page at 2, so the next load-more asks for 3 again.
     */
    private int page = 1;

    private void loadData() {
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/66d6dd174ffe0"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<HelpDoctorModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HelpDoctorModel> data) {
                        if (data.isSucc()) {
                            if (page == 1) {
                                adapter.setList(data.data.data);
                                // The empty view is set only on a first-page load, so an empty
                                // first page shows the no-data layout.
                                adapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                adapter.addData(data.data.data);
                            }
                        }
                        // Both indicators are finished whichever gesture started the load,
                        // including when the response is not a success.
                        binding.srlRefresh.finishLoadMore();
                        binding.srlRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.srlRefresh.finishLoadMore();
                        binding.srlRefresh.finishRefresh();
                        // Page 1 is never lowered, so a failed refresh keeps page at 1.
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
    public void onClickEvent(View v) {


    }


}
