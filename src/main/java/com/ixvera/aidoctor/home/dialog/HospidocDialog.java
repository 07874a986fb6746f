/*
 * Runs a three-level cascading picker in a bottom popup: hospitals, the chosen hospital's
 * departments, and that department's doctors, each in its own list. Selection is kept as boolean
 * flags on the shared model objects, not in the adapters. Each click handler clears flags at its
 * level and below, flags the tapped item, flags the first child down the chain and reloads the
 * lower lists. The constructor's list seeds the same first-item chain, and submit walks the flags
 * to find the chosen hospital, department and doctor before handing them to the listener.
 */
package com.ixvera.aidoctor.home.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.adapter.HospiDepartmentAdapter;
import com.ixvera.aidoctor.home.adapter.HospidocAdapter;
import com.ixvera.aidoctor.home.adapter.HospidocDoctorAdapter;
import com.ixvera.aidoctor.home.databinding.DialogHospidocBinding;
import com.ixvera.aidoctor.home.model.DepartmentModel;
import com.ixvera.aidoctor.home.model.DoctorDetailsModel;
import com.ixvera.aidoctor.home.model.HospidocModel;
import com.ixvera.base.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class HospidocDialog extends BottomPopupView {
    /**
     * Written only by the submit handler, which reads it back in the same pass.
     */
    private DepartmentModel departmentModel;
    private final Context context;
    /**
     * Supplied by the caller and changed in place: this dialog sets and clears the selection flags
     * on its hospitals, departments and doctors.
     */
    private final List<HospidocModel> list;
    private OnSelectListener onSelectListener;

    /**
     * Receives the three chosen models together; submit calls it only when a flagged item was
     * found at every level.
     */
    public interface OnSelectListener {
        void select(HospidocModel hospidocModel,
                    DepartmentModel departmentModel,
                    DoctorDetailsModel doctorDetailsModel);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public HospidocDialog(@NonNull Context context, List<HospidocModel> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hospidoc;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        DialogHospidocBinding binding = DialogHospidocBinding.bind(getPopupImplView());

        // All three adapters are created and attached before any data is set, so every click
        // handler below can refer to all of them.
        HospidocAdapter hospidocAdapter = new HospidocAdapter();
        binding.rlHospital.setAdapter(hospidocAdapter);
        HospiDepartmentAdapter hospiDepartmentAdapter = new HospiDepartmentAdapter();
        binding.rlDepartment.setAdapter(hospiDepartmentAdapter);
        HospidocDoctorAdapter hospidocDoctorAdapter = new HospidocDoctorAdapter();
        binding.rlDoctor.setAdapter(hospidocDoctorAdapter);

        hospidocAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every flag across all hospitals, including the departments and doctors of
                // hospitals not on screen, so afterwards only one chain can be flagged; submit
                // relies on this because it keeps the last flagged item it meets at each level.
                for (int i = 0; i < hospidocAdapter.getData().size(); i++) {
                    hospidocAdapter.getItem(i).isSelcet = false;
                    List<DepartmentModel> departmentList = hospidocAdapter.getItem(i).department;

                    for (int j = 0; j < departmentList.size(); j++) {
                        departmentList.get(j).isSelect = false;

                        List<DoctorDetailsModel> doctorList = departmentList.get(j).doctor;
                        for (int k = 0; k < doctorList.size(); k++) {
                            doctorList.get(k).isSelcet = false;
                        }
                    }
                }

                // Example: tapping the second of two hospitals flags it, its first department and
                // that department's first doctor, and reloads both lower lists. If the hospital
                // has no departments, the department list shows the empty view and the doctor list
                // is not touched.
                hospidocAdapter.getItem(position).isSelcet = true;
                List<DepartmentModel> departmentList = hospidocAdapter.getItem(position).department;
                if (!departmentList.isEmpty()) {
                    departmentList.get(0).isSelect = true;
                    hospiDepartmentAdapter.setList(departmentList);

                    List<DoctorDetailsModel> doctorList = departmentList.get(0).doctor;
                    if (!doctorList.isEmpty()) {
                        doctorList.get(0).isSelcet = true;
                        hospidocDoctorAdapter.setList(doctorList);
                    } else {
                        hospidocDoctorAdapter.setList(new ArrayList<>());
                        // The empty list is set before the empty view, so the adapter has no rows
                        // and shows the placeholder layout.
                        hospidocDoctorAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    }
                } else {
                    hospiDepartmentAdapter.setList(new ArrayList<>());
                    hospiDepartmentAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                }
                // Only the hospital list needs an explicit refresh here; the lower lists were
                // redrawn by setList.
                hospidocAdapter.notifyDataSetChanged();
            }
        });
        hospiDepartmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The department adapter holds the tapped hospital's departments, so this clears
                // only those departments and their doctors; flags under other hospitals were
                // already cleared when this hospital was chosen.
                for (int i = 0; i < hospiDepartmentAdapter.getData().size(); i++) {
                    List<DepartmentModel> models = hospiDepartmentAdapter.getData();
                    models.get(i).isSelect = false;

                    List<DoctorDetailsModel> doctorList = models.get(i).doctor;

                    for (int j = 0; j < doctorList.size(); j++) {
                        doctorList.get(j).isSelcet = false;
                    }
                }

                DepartmentModel departmentModel = hospiDepartmentAdapter.getItem(position);
                departmentModel.isSelect = true;
                hospiDepartmentAdapter.notifyDataSetChanged();
                List<DoctorDetailsModel> doctorList = departmentModel.doctor;

                // As with a hospital tap, the new department's first doctor is flagged by default,
                // so submitting right after a department tap still finds a doctor.
                if (!doctorList.isEmpty()) {
                    doctorList.get(0).isSelcet = true;
                    hospidocDoctorAdapter.setList(doctorList);
                } else {
                    hospidocDoctorAdapter.setList(new ArrayList<>());
                    hospidocDoctorAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                }
            }
        });
        hospidocDoctorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the current department's doctors are cleared; the hospital and department
                // handlers have already cleared doctors everywhere else.
                for (int i = 0; i < hospidocDoctorAdapter.getData().size(); i++) {
                    hospidocDoctorAdapter.getItem(i).isSelcet = false;
                }

                hospidocDoctorAdapter.getItem(position).isSelcet = true;
                hospidocDoctorAdapter.notifyDataSetChanged();
            }
        });

        // Seeds the same default chain as a hospital tap: the first hospital, its first department
        // and that department's first doctor. With a null or empty list nothing is set, the lists
        // stay empty, and submit shows the prompt toast.
        if (list != null && !list.isEmpty()) {
            list.get(0).isSelcet = true;
            hospidocAdapter.setList(list);

            List<DepartmentModel> departmentList = list.get(0).department;
            if (!departmentList.isEmpty()) {
                departmentList.get(0).isSelect = true;
                hospiDepartmentAdapter.setList(departmentList);

                List<DoctorDetailsModel> doctorList = departmentList.get(0).doctor;
                if (!doctorList.isEmpty()) {
                    doctorList.get(0).isSelcet = true;
                    hospidocDoctorAdapter.setList(doctorList);
                } else {
                    hospidocDoctorAdapter.setList(new ArrayList<>());
                    hospidocDoctorAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                }
            } else {
                hospiDepartmentAdapter.setList(new ArrayList<>());
                hospiDepartmentAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            }
        }

        binding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //遍历选中的医院
                HospidocModel hospidocModel = null;
                DoctorDetailsModel doctorDetailsModel = null;

                // Walks every hospital and, inside each flagged one, its departments and their
                // doctors; each match overwrites the one before, so the result is the last flagged
                // item at each level.
                for (int i = 0; i < hospidocAdapter.getData().size(); i++) {
                    if (hospidocAdapter.getItem(i).isSelcet) {
                        hospidocModel = hospidocAdapter.getItem(i);

                        //遍历科室
                        List<DepartmentModel> departmentList = hospidocModel.department;

                        for (int j = 0; j < departmentList.size(); j++) {
                            if (departmentList.get(j).isSelect) {
                                HospidocDialog.this.departmentModel = departmentList.get(j);

                                //遍历医生
                                List<DoctorDetailsModel> doctorList = HospidocDialog.this.departmentModel.doctor;

                                for (int k = 0; k < doctorList.size(); k++) {
                                    if (doctorList.get(k).isSelcet) {
                                        doctorDetailsModel = doctorList.get(k);
                                    }
                                }
                            }
                        }
                    }
                }

                // If any level has no flagged item, such as a department with no doctors, a prompt
                // toast is shown and the popup stays open.
                if (hospidocModel == null || HospidocDialog.this.departmentModel == null || doctorDetailsModel == null) {
                    ToastUtils.show(context, "请选择医院与医生");
                } else {
                    // When no listener is set, submit neither reports the choice nor dismisses.
                    if (onSelectListener != null) {
                        onSelectListener.select(hospidocModel, HospidocDialog.this.departmentModel, doctorDetailsModel);
                        dismiss();
                    }
                }
            }
        });
    }
}
