/*
 * Shows one department's detail screen, with the department id arriving as the "aid" intent extra.
 * onReload fires two independent requests: one fills the name, doctor count and introduction, and
 * the other fills a short doctor preview list. Only the department request's callbacks switch from
 * the progress view to the content view, so the screen stays in its loading state until that
 * request answers. Tapping the "all" view forwards the same department id to DoctorListActivity.
 * Tapping a preview row opens DoctorDetailsActivity with that doctor's own aid.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.adapter.DepartmentDoctorAdapter;
import com.ixvera.aidoctor.home.databinding.ActivityDepartmentDetailsBinding;
import com.ixvera.aidoctor.home.model.DepartmentDetailsModel;
import com.ixvera.aidoctor.home.model.DepartmentDoctorModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class DepartmentDetailsActivity extends BaseStateActivity<ActivityDepartmentDetailsBinding> {

    private DepartmentDoctorAdapter doctorAdapter;
    /**
     * Department id from the intent, or null if the extra is absent. It is sent as department_id
     * for the doctor preview, as aid for the detail request, and passed on to the full list
     * screen.
     */
    private String aid;
    @Override
    protected void initViewsAndEvents() {
        initTitle("科室详情",Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        doctorAdapter = new DepartmentDoctorAdapter();
        binding.recycler.setAdapter(doctorAdapter);
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("aid",aid);
                openActivity(DoctorListActivity.class,bundle);
            }
        });
        doctorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each row carries its own doctor aid, which replaces the department aid when
                // opening the doctor screen.
                bundle.putString("aid",doctorAdapter.getItem(position).aid);
                openActivity(DoctorDetailsActivity.class,bundle);
            }
        });
        // Leaves the screen in its loading state; this method sends no request, and loading
        // happens in onReload.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // The two requests have no ordering between their callbacks, so the preview list may fill
        // before or after the header.
        loadDepartment();
        loadDoctor();
    }

    /**
     * 医生列表
     */
    private void loadDoctor(){
        // Asks for page 1 with list_rows 6, so this screen requests only a six-doctor preview. The
        // full paginated list uses the same endpoint in DoctorListActivity.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e5545477eb9"))
                .addParam("department_id",aid)
                .addParam("page","1")
                .addParam("list_rows",6)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<DepartmentDoctorModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<DepartmentDoctorModel> data) {
                        if (data.isSucc()){
                            doctorAdapter.setList(data.data.data);
                            // With the no-data layout set as the empty view, an empty result shows
                            // that layout instead of a blank area. A failed request leaves the
                            // list untouched and shows nothing.
                            doctorAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 科室详情
     */
    private void loadDepartment(){
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e55285b956b"))
                .addParam("aid",aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse<DepartmentDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DepartmentDetailsModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            binding.tvName.setText(data.data.name);
                            // The count is concatenated before the literal suffix, so 12 gives
                            // "12名医生".
                            binding.tvDoctorNum.setText(data.data.doctor_num+"名医生");
                            // Four leading spaces indent the first line of the introduction text.
                            binding.tvHospitalIntroduce.setText("    "+data.data.hospital_introduce);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure still leaves the progress view, so the screen can be used, and
                        // the server message is toasted.
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View v) {

    }
}
