/*
 * Shows and submits an outpatient evaluation for the item identified by aid, rating a hospital, a
 * department and a doctor on three measures each, plus an overall level. initViewsAndEvents wires
 * the level list, nine rating bars, the anonymity toggle and the submit button into fields. The
 * three picker fields all go through showDialog, whose HospidocDialog is built by loadHospidoc and
 * whose selection fills hospidocModel, departmentModel and doctorDetailsModel. onReload fetches
 * any existing evaluation: if one exists it is stored in data and the form is filled and locked,
 * otherwise loadHospidoc prepares the picker. submit posts the collected map and then calls
 * onReload, so a successful submission turns the form read-only.
 */
package com.ixvera.aidoctor.home;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.home.adapter.EvaluationAdapter;
import com.ixvera.aidoctor.home.databinding.FragmentOutpatientEvaluationBinding;
import com.ixvera.aidoctor.home.dialog.EvaluateDialog;
import com.ixvera.aidoctor.home.dialog.HospidocDialog;
import com.ixvera.aidoctor.home.model.DepartmentModel;
import com.ixvera.aidoctor.home.model.DoctorDetailsModel;
import com.ixvera.aidoctor.home.model.EvaluationModel;
import com.ixvera.aidoctor.home.model.GoldModel;
import com.ixvera.aidoctor.home.model.HelpEvaluationModel;
import com.ixvera.aidoctor.home.model.HospidocModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OutpatientEvaluationFragment extends BaseStateFragment<FragmentOutpatientEvaluationBinding> {


    /**
     * The dialog's select listener is the only place that sets this, departmentModel and
     * doctorDetailsModel, always together. submit reads all three once etName has text, and the
     * same listener fills etName.
     */
    private HospidocModel hospidocModel;
    /**
     * Null until loadHospidoc succeeds, and showDialog treats null as "list not loaded yet".
     */
    private HospidocDialog hospidocDialog;

    /**
     * The fragment must be built here, because initViewsAndEvents reads aid back from the
     * arguments under the same key. aid is then sent as help_id on submit and as aid to both
     * fetches.
     */
    public static OutpatientEvaluationFragment getInstance(String aid) {
        OutpatientEvaluationFragment fragment = new OutpatientEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String aid;
    private EvaluationAdapter adapter;
    /**
     * Starts true and is flipped by tvEvaluation; it is sent as is_anonymous 1 or 0.
     */
    private boolean isAnonymous = true;
    /**
     * The evaluation returned by onReload. Non-null means one already exists, which turns level
     * taps into no-ops and stops showDialog from fetching the picker list.
     */
    private HelpEvaluationModel data;

    // 等级
    private int level = 0;
    // 就诊医院
    private int serviceAttitude = 5;
    /**
     * Each of the nine ratings starts at 5 and is overwritten by its bar's listener with the star
     * count truncated to int, so 3.5 becomes 3. A bar the user never touches sends 5.
     */
    private int averageCost = 5;
    private int treatmentEffect = 5;
    // 就诊医院科室
    private int departmentServiceAttitude = 5;
    private int departmentAverageCost = 5;
    private int departmentTreatmentEffect = 5;
    // 就诊医生
    private int nameServiceAttitude = 5;
    private int nameAverageCost = 5;
    private int nameTreatmentEffect = 5;
    private DepartmentModel departmentModel;
    private DoctorDetailsModel doctorDetailsModel;


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        aid = getArguments().getString("aid");
        adapter = new EvaluationAdapter();
        binding.recycler.setAdapter(adapter);
        // The four levels in list order. The picked position becomes level, which submit sends one
        // higher: index 0 goes out as 1 and index 3 as 4.
        adapter.setList(Arrays.asList(
                new EvaluationModel("非常好"),
                new EvaluationModel("很好"),
                new EvaluationModel("一般"),
                new EvaluationModel("很差")
        ));
        // Index 0 is shown selected to match level's initial value of 0.
        adapter.getItem(0).isSelect = true;
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Once a saved evaluation is loaded, the list holds only its level name, so taps
                // must change neither level nor the highlight.
                if (data != null) {
                    return;
                }
                // Clears every highlight before marking the tapped row, so exactly one row stays
                // selected.
                int size = OutpatientEvaluationFragment.this.adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    OutpatientEvaluationFragment.this.adapter.getItem(i).isSelect = false;
                }
                OutpatientEvaluationFragment.this.level = position;
                OutpatientEvaluationFragment.this.adapter.getItem(position).isSelect = true;
                OutpatientEvaluationFragment.this.adapter.notifyDataSetChanged();
            }
        });
        // Hospital, doctor name and department all open the same combined picker, because one
        // selection fills all three.
        binding.etHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        binding.etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        binding.etDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Bars and fields pair by name. The unprefixed ones rate the hospital, the Department ones
        // the department, and the Name ones the doctor.
        binding.rbvServiceAttitude.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.serviceAttitude = (int) ratingCount;
            }
        });
        binding.rbvAverageCost.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.averageCost = (int) ratingCount;
            }
        });
        binding.rbvTreatmentEffect.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.treatmentEffect = (int) ratingCount;
            }
        });
        binding.rbvDepartmentServiceAttitude.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.departmentServiceAttitude = (int) ratingCount;
            }
        });
        binding.rbvDepartmentAverageCost.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.departmentAverageCost = (int) ratingCount;
            }
        });
        binding.rbvDepartmentTreatmentEffect.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.departmentTreatmentEffect = (int) ratingCount;
            }
        });
        binding.rbvNameServiceAttitude.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.nameServiceAttitude = (int) ratingCount;
            }
        });
        binding.rbvNameAverageCost.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.nameAverageCost = (int) ratingCount;
            }
        });
        binding.rbvNameTreatmentEffect.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float ratingCount, int currentSelectedPosition) {
                OutpatientEvaluationFragment.this.nameTreatmentEffect = (int) ratingCount;
            }
        });
        binding.tvEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the value before the flip: leaving anonymous shows the
                // unselected mark, and entering it shows the selected one.
                if (isAnonymous) {
                    setDrawableLeft(R.mipmap.ic_check_unselect_gray, binding.tvEvaluation);
                } else {
                    setDrawableLeft(R.mipmap.ic_check_selected, binding.tvEvaluation);
                }
                isAnonymous = !isAnonymous;
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // help_id, anonymity, type 1 and the level go in before validation; an early
                // return just discards the map.
                Map<String, Object> map = new HashMap<>();
                map.put("help_id", aid);
                map.put("is_anonymous", isAnonymous ? 1 : 0);
                map.put("type", 1);
                map.put("level", level + 1);
                // Passing this check relies on etName having been filled by the picker's select
                // listener. That listener sets the three models read below at the same moment, so
                // they hold the current selection.
                if (StringUtils.isEmpty(binding.etName.getText().toString())) {
                    toast("请选择门诊医生姓名");
                    return;
                }
                map.put("doctor_name", doctorDetailsModel.name);
                map.put("doctor_id", doctorDetailsModel.aid);
                // Doctor ratings go under unprefixed keys, hospital ratings under hospital_ and
                // department ratings under department_. onReload uses the same mapping when it
                // fills the bars back.
                map.put("service_attitude", nameServiceAttitude);
                map.put("treatment_effect", nameTreatmentEffect);
                map.put("average_cost", nameAverageCost);

                map.put("hospital_name", hospidocModel.name);
                map.put("hospital_id", hospidocModel.aid);
                map.put("hospital_service_attitude", serviceAttitude);
                map.put("hospital_treatment_effect", treatmentEffect);
                map.put("hospital_average_cost", averageCost);

                // Only the department id is sent, not its name.
                map.put("department_id", departmentModel.aid);
                map.put("department_service_attitude", departmentServiceAttitude);
                map.put("department_treatment_effect", departmentTreatmentEffect);
                map.put("department_average_cost", departmentAverageCost);
                // The fee is checked only after every other entry is in the map, and it is sent as
                // the raw text typed.
                String money = binding.etPrice.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    toast("请输入门诊费用");
                    return;
                }
                map.put("content", binding.etContent.getText().toString());
                map.put("money", money);
                submit(map);
            }
        });
        // The progress state stays until the fetch in onReload answers or fails and calls
        // showContentView.
        showProgressView("");
    }

    /**
     * The dialog exists only after loadHospidoc has succeeded, and that only runs when no
     * evaluation exists. Until then, taps on the hospital, doctor and department fields open
     * nothing, and while no evaluation exists they ask for the list again.
     */
    private void showDialog() {
        if (hospidocDialog == null) {
            if (data == null) {
                loadHospidoc();
            }
            return;
        }
        // The listener is set again on every open. The chosen hospital, department and doctor are
        // stored for submit, and their names are shown in the three fields.
        hospidocDialog.setOnSelectListener(new HospidocDialog.OnSelectListener() {
            @Override
            public void select(HospidocModel hospidoc, DepartmentModel department, DoctorDetailsModel doctor) {
                hospidocModel = hospidoc;
                doctorDetailsModel = doctor;
                departmentModel = department;
                binding.etDepartment.setText(department.name);
                binding.etHospital.setText(hospidoc.name);
                binding.etName.setText(doctor.name);
            }
        });
        new XPopup.Builder(mActivity)
                .asCustom(hospidocDialog)
                .show();
    }

    /**
     * Posts the form. The server message is toasted whether the call succeeds or fails.
     */
    private void submit(Map<String, Object> params) {
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/66e542dad7afd"))
                .addParams(params)
                .build().postAsync(new ICallback<MyBaseResponse<GoldModel>>() {
                    // Inside this callback, data is the response and shadows the field of the same
                    // name.
                    @Override
                    public void onSuccess(MyBaseResponse<GoldModel> data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            // The reward dialog appears only when get_gold is above zero; with 0
                            // gold the user sees just the toast.
                            if (data.data.get_gold > 0) {
                                new XPopup.Builder(mActivity)
                                        .asCustom(new EvaluateDialog(mActivity, data.data.get_gold))
                                        .show();
                            }
                            // Reloading fetches the evaluation that now exists, so the form is
                            // refilled from the server and locked.
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void onReload() {
        // Asks for the type 1 evaluation of aid. The result decides between showing a saved
        // evaluation read-only and preparing the picker for a new one.
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/66e546d184dc9"))
                .addParam("aid", aid)
                .addParam("type", 1)
                .build().postAsync(true, new ICallback<MyBaseResponse<HelpEvaluationModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<HelpEvaluationModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // data.data is the response payload. It is stored in the field so the
                            // click listeners can tell that an evaluation exists.
                            OutpatientEvaluationFragment.this.data = data.data;
                            if (OutpatientEvaluationFragment.this.data != null) {
                                // etHospital and etDepartment stay enabled, but their taps go
                                // through showDialog, which no longer fetches the list while data
                                // is set.
                                binding.etPrice.setEnabled(false);
                                binding.etName.setEnabled(false);
                                binding.etContent.setEnabled(false);
                                binding.tvEvaluation.setEnabled(false);
                                binding.tvSubmit.setVisibility(View.GONE);
                                binding.etHospital.setText(OutpatientEvaluationFragment.this.data.hospital_name);
                                // Server values reach the bars in the same key mapping submit
                                // uses: hospital_ keys to the unprefixed bars, department_ keys to
                                // the Department bars, and unprefixed keys to the Name bars. Each
                                // bar is marked isOnlyRead right after its value is set.
                                binding.rbvAverageCost.setSelectedNumber(OutpatientEvaluationFragment.this.data.hospital_average_cost);
                                binding.rbvAverageCost.isOnlyRead = true;
                                binding.rbvTreatmentEffect.setSelectedNumber(OutpatientEvaluationFragment.this.data.hospital_treatment_effect);
                                binding.rbvTreatmentEffect.isOnlyRead = true;
                                binding.rbvServiceAttitude.setSelectedNumber(OutpatientEvaluationFragment.this.data.hospital_service_attitude);
                                binding.rbvServiceAttitude.isOnlyRead = true;
                                binding.rbvDepartmentAverageCost.setSelectedNumber(OutpatientEvaluationFragment.this.data.department_average_cost);
                                binding.rbvDepartmentAverageCost.isOnlyRead = true;
                                binding.rbvDepartmentTreatmentEffect.setSelectedNumber(OutpatientEvaluationFragment.this.data.department_treatment_effect);
                                binding.rbvDepartmentTreatmentEffect.isOnlyRead = true;
                                binding.rbvDepartmentServiceAttitude.setSelectedNumber(OutpatientEvaluationFragment.this.data.department_service_attitude);
                                binding.rbvDepartmentServiceAttitude.isOnlyRead = true;
                                binding.rbvNameAverageCost.setSelectedNumber(OutpatientEvaluationFragment.this.data.average_cost);
                                binding.rbvNameAverageCost.isOnlyRead = true;
                                binding.rbvNameTreatmentEffect.setSelectedNumber(OutpatientEvaluationFragment.this.data.treatment_effect);
                                binding.rbvNameTreatmentEffect.isOnlyRead = true;
                                binding.rbvNameServiceAttitude.setSelectedNumber(OutpatientEvaluationFragment.this.data.service_attitude);
                                binding.rbvNameServiceAttitude.isOnlyRead = true;
                                binding.etDepartment.setText(OutpatientEvaluationFragment.this.data.department_name);
                                binding.etContent.setText(OutpatientEvaluationFragment.this.data.content);
                                binding.etName.setText(OutpatientEvaluationFragment.this.data.doctor_name);
                                binding.etPrice.setText(OutpatientEvaluationFragment.this.data.money);
                                // is_anonymous is compared as the string "1"; any other value,
                                // null included, shows the unselected mark.
                                if ("1".equals(OutpatientEvaluationFragment.this.data.is_anonymous)) {
                                    setDrawableLeft(R.mipmap.ic_check_selected, binding.tvEvaluation);
                                } else {
                                    setDrawableLeft(R.mipmap.ic_check_unselect_gray, binding.tvEvaluation);
                                }
                                // The four choices are replaced by the single saved level name,
                                // shown selected. Taps on it are ignored because data is now set.
                                adapter.setList(Arrays.asList(
                                        new EvaluationModel(OutpatientEvaluationFragment.this.data.level_name)
                                ));
                                adapter.getItem(0).isSelect = true;
                                adapter.notifyDataSetChanged();
                            } else {
                                // No evaluation exists yet, so the picker list is fetched before
                                // the first tap on a picker field.
                                loadHospidoc();
                            }
                        } else {
                            // A response that is not a success leaves data as it was and fetches
                            // no picker list.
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

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View v) {


    }

    /**
     * Fetches the hospital list for aid and keeps it in a new HospidocDialog without opening it,
     * so the user must tap a picker field again to see it. If the response is not a success,
     * nothing is shown and hospidocDialog keeps its previous value; while that is null, a later
     * tap retries the fetch.
     */
    private void loadHospidoc() {
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/6706325a49c45"))
                .addParam("aid",aid)
                .build().postAsync(new ICallback<MyBaseListResponse<HospidocModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<HospidocModel> data) {
                        if (data.isSucc()) {
                            OutpatientEvaluationFragment.this.hospidocDialog =
                                    new HospidocDialog(mActivity, data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }


}
