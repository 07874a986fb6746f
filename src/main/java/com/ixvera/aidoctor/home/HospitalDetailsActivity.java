/*
 * Shows one hospital, identified by the "aid" extra, with a department list and a second list
 * holding the children of the selected department. onReload posts the aid, fills the header from
 * the response and selects the first department. Tapping a department marks it as the only
 * selected one and swaps its children into the second list; tapping a child opens
 * DepartmentDetailsActivity with that child's aid.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.home.adapter.DepartmentAdapter;
import com.ixvera.aidoctor.home.adapter.DepartmentDataAdapter;
import com.ixvera.aidoctor.home.databinding.ActivityHospitalDetailsBinding;
import com.ixvera.aidoctor.home.model.ChildrenModel;
import com.ixvera.aidoctor.home.model.DepartmentModel;
import com.ixvera.aidoctor.home.model.HospitalModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class HospitalDetailsActivity extends BaseStateActivity<ActivityHospitalDetailsBinding> {

    /**
     * Hospital id read from the launching intent and posted by onReload; it is null if the caller
     * passed no "aid".
     */
    private String aid;

    private DepartmentAdapter departmentAdapter;

    private DepartmentDataAdapter departmentDataAdapter;

    /**
     * Departments from the last successful response; the same objects are in departmentAdapter, so
     * isSelect changes made through either are shared.
     */
    private List<DepartmentModel> department;

    @Override
    protected void initViewsAndEvents() {
        initTitle("医院详情", Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        departmentAdapter = new DepartmentAdapter();
        binding.recyclerDepartment.setAdapter(departmentAdapter);
        // Clears isSelect on every department, sets it on the tapped one and shows that one's
        // children, keeping exactly one department selected.
        departmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing all flags first matters because the adapter draws selection from
                // isSelect; without it an earlier choice would stay highlighted.
                for (int i = 0; i < departmentAdapter.getData().size(); i++) {
                    departmentAdapter.getItem(i).isSelect = false;
                }
                DepartmentModel item = departmentAdapter.getItem(position);
                item.isSelect = true;

                departmentDataAdapter.setList(item.children);
                departmentDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);

                // A full refresh is used because the old and new selected rows both changed, and
                // their positions are not tracked.
                departmentAdapter.notifyDataSetChanged();
            }
        });
        departmentDataAdapter = new DepartmentDataAdapter();
        binding.recycler.setAdapter(departmentDataAdapter);
        // Opens the child department's details, passing its aid under the same "aid" key this
        // activity reads.
        departmentDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChildrenModel item = departmentDataAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                openActivity(DepartmentDetailsActivity.class, bundle);
            }
        });

        // The progress view stays until the hospital request in onReload answers or fails.
        showProgressView("");
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Requests the hospital by aid; both the success and failure paths call showContentView, so
     * the progress view set in initViewsAndEvents always ends.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e2b83ad972d"))
                .addParam("aid", aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse<HospitalModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<HospitalModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            HospitalModel hospital = data.data;

                            binding.tvName.setText(hospital.name);
                            // Shows the doctor count with the suffix "名医生", for example 12 becomes
                            // "12名医生".
                            binding.tvNum.setText(hospital.doctor_num + "名医生");
                            binding.label.setLabels(hospital.label);
                            binding.tvContent.setText(hospital.introduce);
                            // The app logo stands in while loading and when the logo URL fails.
                            Glide.with(mActivity)
                                    .load(hospital.logo)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.ivImg);

                            department = hospital.department;

                            // With departments, the first one is pre-selected and its children
                            // shown, matching the click listener's single-selection rule; with
                            // none, both lists are left unset.
                            if (!department.isEmpty()) {
                                DepartmentModel departmentModel = department.get(0);
                                departmentModel.isSelect = true;
                                departmentAdapter.setList(department);

                                departmentDataAdapter.setList(departmentModel.children);
                                departmentDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }

                        } else {
                            showContentView();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }
}
