/*
 * Shows a hospital-stay evaluation form for one id, open for entry or, once an evaluation exists,
 * filled in and locked. onReload asks the server for an existing evaluation of type 2. An empty
 * answer starts loadHospidoc, whose list backs the shared picker dialog; a filled answer is copied
 * into the views, which are then made read-only. Level taps, the anonymous box, nine star bars and
 * the dialog write into fields that the submit button gathers into one map. Chosen images pass
 * through upload one at a time before submit posts the map, and a successful submit calls
 * onReload.
 */
package com.ixvera.aidoctor.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.CommonBack;
import com.ixvera.aidoctor.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageUploadData;
import com.ixvera.aidoctor.home.adapter.EvaluationAdapter;
import com.ixvera.aidoctor.home.databinding.FragmentInpatientEvaluationBinding;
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
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All form state lives in the fields below: the listeners set in initViewsAndEvents write them,
 * and the submit click reads them.
 */
public class InpatientEvaluationFragment extends BaseStateFragment<FragmentInpatientEvaluationBinding> {

    /**
     * Taken from the "aid" argument; sent as help_id on submit and as aid in both the evaluation
     * and hospital-list requests.
     */
    private String aid;
    private EvaluationAdapter adapter;
    /**
     * Starts true and is sent as is_anonymous 1 or 0; the tvEvaluation click flips it.
     */
    private boolean isAnonymous = true;
    /**
     * Zero-based index of the chosen level row; submit sends it plus one.
     */
    private int level = 0;
    /**
     * Each of the nine ratings starts at 5, so an untouched star bar is submitted as 5.
     */
    private int treatmentEffect = 5;//医院综合
    private int averageCost = 5;
    private int serviceAttitude = 5;

    private int departmentServiceAttitude = 5;//科室
    private int departmentAverageCost = 5;
    private int departmentTreatmentEffect = 5;

    private int nameServiceAttitude = 5;//医生
    private int nameAverageCost = 5;
    private int nameTreatmentEffect = 5;

    /**
     * Stays null until loadHospidoc gets a successful reply; showDialog uses that null to decide
     * between opening it and asking for the list.
     */
    private HospidocDialog hospidocDialog;
    /**
     * The three models are assigned together in the dialog's select callback and read by the
     * submit click.
     */
    private HospidocModel hospidocModel;
    private DepartmentModel departmentModel;
    private DoctorDetailsModel doctorDetailsModel;
    /**
     * The existing evaluation from onReload. Non-null means the form is showing a saved record, so
     * level taps are ignored and showDialog no longer loads the list.
     */
    private HelpEvaluationModel data;

    /**
     * initViewsAndEvents reads the id back from the "aid" argument, so the fragment has to be
     * created here to have it.
     */
    public static InpatientEvaluationFragment getInstance(String aid) {
        InpatientEvaluationFragment fragment = new InpatientEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Relies on the arguments set by getInstance; without them getArguments() would return
        // null here.
        aid = getArguments().getString("aid");
        adapter = new EvaluationAdapter();
        binding.recycler.setAdapter(adapter);
        // Four fixed level options, in order from best to worst. Marking the first as selected
        // matches level's start value of 0, so an untouched list submits level 1.
        List<EvaluationModel> list = Arrays.asList(new EvaluationModel("非常好"), new EvaluationModel("很好"), new EvaluationModel("一般"), new EvaluationModel("很差"));
        adapter.setList(list);
        adapter.getItem(0).isSelect = true;//默认是第一个
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A saved evaluation shows only its own level row, so taps must not change the
                // selection or level.
                if (data != null) {
                    return;
                }
                //单选:先全部取消再选中当前项
                int itemCount = InpatientEvaluationFragment.this.adapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    InpatientEvaluationFragment.this.adapter.getItem(i).isSelect = false;
                }
                // The tapped position becomes level; for example, tapping the third row, "一般",
                // sets level to 2 and submit sends 3.
                level = position;
                InpatientEvaluationFragment.this.adapter.getItem(position).isSelect = true;
                InpatientEvaluationFragment.this.adapter.notifyDataSetChanged();
            }
        });
        //添加图片
        binding.ivSelect.setRequestCode(1000);
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setOther(true);
        binding.ivSelect.setOnItemClick(new CustomSelectImageView.OnItemClick() {
            @Override
            public void onClick(int position, List<UpdatePhotoInfo> selectList) {
                // A position equal to the number of chosen images is the cell after the last
                // image, the add cell, so it opens the gallery; any smaller position is an
                // existing image and opens the preview.
                if (position == binding.ivSelect.getSelectsImageList().size()) {
                    PictureSelector.create((FragmentActivity) mActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(9)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(true)
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    if (call != null) {
                                        // Copies the picked file into the app's sandbox and hands
                                        // the callback the source path paired with the copy, so
                                        // the picker can use a file path the app can read.
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // An empty result leaves images empty, and that empty list is
                                    // still passed to setSelectList.
                                    List<UpdatePhotoInfo> images = new ArrayList<>();
                                    if (result.size() != 0) {
                                        UpdatePhotoInfo updatePhotoInfo;
                                        for (int i = 0; i < result.size(); i++) {
                                            LocalMedia media = result.get(i);

                                            updatePhotoInfo = new UpdatePhotoInfo();
                                            // Picks the most processed version of each image: the
                                            // cropped path first, then the compressed one, and the
                                            // real path otherwise.
                                            if (media.isCut()) {
                                                updatePhotoInfo.localPath = media.getCutPath();
                                            } else if (media.isCompressed()) {
                                                updatePhotoInfo.localPath = media.getCompressPath();
                                            } else {
                                                updatePhotoInfo.localPath = media.getRealPath();
                                            }

                                            images.add(updatePhotoInfo);
                                        }
                                    }
                                    binding.ivSelect.setSelectList(images);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    // Every chosen image becomes an ImageInfo whose big image URL is its local
                    // path, and the tapped position tells the preview which one to show first.
                    List<ImageInfo> info = new ArrayList<>();
                    for (UpdatePhotoInfo photoInfo : binding.ivSelect.getSelectImageList()) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setBigImageUrl(photoInfo.localPath);
                        info.add(imageInfo);
                    }
                    Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) info);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        binding.tvEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is set for the new state before the flag flips: while anonymous, a tap
                // shows the unchecked icon and then sets isAnonymous to false.
                if (isAnonymous) {
                    setDrawableLeft(R.mipmap.ic_check_unselect_gray, binding.tvEvaluation);
                } else {
                    setDrawableLeft(R.mipmap.ic_check_selected, binding.tvEvaluation);
                }
                isAnonymous = !isAnonymous;
            }
        });
        // The name, department and hospital fields all open the same dialog, which fills all three
        // at once.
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
        binding.etHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        //医院评分
        binding.rbvServiceAttitude.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                // The star count is truncated to an int, so a half star is lost, for example 3.5
                // becomes 3; the other eight bars below work the same way.
                serviceAttitude = (int) RatingCount;
            }
        });
        binding.rbvAverageCost.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                averageCost = (int) RatingCount;
            }
        });
        binding.rbvTreatmentEffect.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                treatmentEffect = (int) RatingCount;
            }
        });

        //科室评分
        binding.rbvDepartmentServiceAttitude.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                departmentServiceAttitude = (int) RatingCount;
            }
        });
        binding.rbvDepartmentAverageCost.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                departmentAverageCost = (int) RatingCount;
            }
        });
        binding.rbvDepartmentTreatmentEffect.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                departmentTreatmentEffect = (int) RatingCount;
            }
        });
        //医生评分
        binding.rbvNameServiceAttitude.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                nameServiceAttitude = (int) RatingCount;
            }
        });
        binding.rbvNameAverageCost.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                nameAverageCost = (int) RatingCount;
            }
        });
        binding.rbvNameTreatmentEffect.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float RatingCount, int currentSelectedPosition) {
                nameTreatmentEffect = (int) RatingCount;
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 2 is also the type onReload asks for, so a submitted evaluation is what the
                // next reload finds.
                Map<String, Object> map = new HashMap<>();
                map.put("help_id", aid);
                map.put("is_anonymous", isAnonymous ? 1 : 0);
                map.put("type", 2);
                // Converts the zero-based index to the one-based level sent to the server; the
                // first row, index 0, goes out as 1.
                map.put("level", level + 1);

                // The doctor name field is filled by the dialog's select callback, which also sets
                // the three models read next. A failed check returns before the popup opens, and
                // the partly built map is dropped.
                if (StringUtils.isEmpty(binding.etName.getText().toString())) {
                    toast("请选择住院医生姓名");
                    return;
                }
                map.put("doctor_name", doctorDetailsModel.name);
                map.put("doctor_id", doctorDetailsModel.aid);
                map.put("service_attitude", nameServiceAttitude);
                map.put("treatment_effect", nameTreatmentEffect);
                map.put("average_cost", nameAverageCost);

                //医院
                map.put("hospital_name", hospidocModel.name);
                map.put("hospital_id", hospidocModel.aid);
                map.put("hospital_service_attitude", serviceAttitude);
                map.put("hospital_treatment_effect", treatmentEffect);
                map.put("hospital_average_cost", averageCost);

                map.put("department_id", departmentModel.aid);
                //科室
                map.put("department_service_attitude", departmentServiceAttitude);
                map.put("department_treatment_effect", departmentTreatmentEffect);
                map.put("department_average_cost", departmentAverageCost);

                // Price and days are sent as the raw text of their fields, with only an empty
                // check; the content text may be empty.
                String price = binding.etPrice.getText().toString();
                if (StringUtils.isEmpty(price)) {
                    toast("请输入住院费用");
                    return;
                }
                map.put("money", price);

                String days = binding.etNum.getText().toString();
                if (StringUtils.isEmpty(days)) {
                    toast("请输入住院天数");
                    return;
                }
                map.put("days", days);
                map.put("content", binding.etContent.getText().toString());

                // Kept in a field so that the upload error path and the submit reply or failure
                // can close it.
                loadingPopup = new XPopup.Builder(mActivity).asCustom(new LoadingPopupView(mActivity, 0)).show();

                // With no images the map goes straight to submit; otherwise upload sends each file
                // first and adds the summarize entry before submitting.
                List<String> selectsImageList = binding.ivSelect.getSelectsImageList();
                if (selectsImageList.isEmpty()) {
                    submit(map);
                } else {
                    // Collects the server paths returned by each upload, in upload order. upload
                    // fills it.
                    List<String> uploadedPaths = new ArrayList<>();
                    upload(selectsImageList, map, uploadedPaths);
                }
            }
        });
        // This progress state is replaced when onReload gets a response or fails and calls
        // showContentView.
        showProgressView("");
    }

    /**
     * Opens nothing until loadHospidoc has succeeded; while no evaluation exists, a tap then asks
     * for the list again. All three picker fields share this dialog, and the listener is set
     * again on every open.
     */
    private void showDialog() {
        if (hospidocDialog == null) {
            if (data == null) {
                loadHospidoc();
            }
            return;
        }
        // Each open replaces the listener. A pick overwrites all three models and all three text
        // fields together, so they always describe the same selection.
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
        // The dialog instance is reused, so a second open shows the same hospital list that
        // loadHospidoc received.
        new XPopup.Builder(mActivity).asCustom(hospidocDialog).show();
    }

    private BasePopupView loadingPopup;

    // Uploads the images one by one, then submits with the uploaded paths joined by commas
    private void upload(List<String> images, Map<String, Object> map, List<String> uploadedPaths) {
        // Base case of the recursion: when no image is left, the map is submitted, with summarize
        // added only if at least one path came back.
        if (images.isEmpty()) {
            if (uploadedPaths.isEmpty()) {
                submit(map);
            } else {
                // Joins the paths with commas and nothing before the first, so paths "a" and "b"
                // become "a,b".
                String joinedPaths = "";
                for (int i = 0; i < uploadedPaths.size(); i++) {
                    if (i == 0) {
                        joinedPaths = joinedPaths + uploadedPaths.get(i);
                    } else {
                        joinedPaths = joinedPaths + "," + uploadedPaths.get(i);
                    }
                }
                map.put("summarize", joinedPaths);
                submit(map);
            }
            return;
        }
        String path = images.get(0);
        // Only the first remaining image is uploaded; the next call starts from its success
        // callback, so uploads never overlap and the paths keep the order of the list.
        ImageUploadUtils.getInstance().imageUplad(mActivity, path, new CommonBack<ImageUploadData>() {
            @Override
            public void getSucc(ImageUploadData model) {
                // Removing the head shortens the list passed in, and the recursion stops when that
                // list is empty.
                images.remove(0);
                uploadedPaths.add(model.data.getFile());
                upload(images, map, uploadedPaths);
            }

            @Override
            public void getError(int code, String error) {
                // An upload error only closes the loading popup: the remaining images are not
                // uploaded and submit is not called.
                loadingPopup.dismiss();
            }
        });
    }

    /**
     * Posts the finished map. Both outcomes show a toast with the server message and close the
     * loading popup opened by the submit click.
     */
    private void submit(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e542dad7afd"))
                .addParams(map)
                .build().postAsync(new ICallback<MyBaseResponse<GoldModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<GoldModel> data) {
                        toast(data.msg);
                        loadingPopup.dismiss();
                        if (data.isSucc()) {
                            // The dialog appears only when the reply carries a get_gold greater
                            // than zero; a reply with 0 shows just the toast.
                            if (data.data.get_gold > 0) {
                                new XPopup.Builder(mActivity).asCustom(new EvaluateDialog(mActivity, data.data.get_gold)).show();
                            }
                            // Reloading after a successful submit fetches the saved evaluation,
                            // which switches the form into its read-only state.
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        loadingPopup.dismiss();
                    }
                });
    }

    /**
     * Loads the evaluation of type 2 for aid. Every outcome calls showContentView, which replaces
     * the progress view set in initViewsAndEvents.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e546d184dc9"))
                .addParam("aid", aid)
                .addParam("type", 2)
                .build().postAsync(true, new ICallback<MyBaseResponse<HelpEvaluationModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<HelpEvaluationModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            InpatientEvaluationFragment.this.data = data.data;
                            // A successful reply with no data means nothing has been submitted
                            // yet, so the hospital list is fetched for the picker dialog.
                            if (InpatientEvaluationFragment.this.data == null) {
                                loadHospidoc();
                            } else {
                                // From here on the form only shows the saved record: the inputs
                                // are disabled and the submit button is hidden.
                                binding.etPrice.setEnabled(false);
                                binding.etName.setEnabled(false);
                                binding.etContent.setEnabled(false);
                                binding.tvEvaluation.setEnabled(false);

                                binding.tvSubmit.setVisibility(View.GONE);
                                binding.etNum.setEnabled(false);

                                //图片
                                if (InpatientEvaluationFragment.this.data.summarize == null || InpatientEvaluationFragment.this.data.summarize.isEmpty()) {
                                    binding.ivSelect.setVisibility(View.GONE);
                                } else {
                                    binding.ivSelect.clearAll();
                                    binding.ivSelect.setMaxPhoto(InpatientEvaluationFragment.this.data.summarize.size());
                                    List<UpdatePhotoInfo> info = new ArrayList<>();
                                    UpdatePhotoInfo updatePhotoInfo;
                                    for (int i = 0; i < InpatientEvaluationFragment.this.data.summarize.size(); i++) {
                                        updatePhotoInfo = new UpdatePhotoInfo();
                                        updatePhotoInfo.localPath = InpatientEvaluationFragment.this.data.summarize.get(i);
                                        info.add(updatePhotoInfo);
                                    }
                                    binding.ivSelect.setSelectList(info);
                                }
                                binding.etDepartment.setText(InpatientEvaluationFragment.this.data.department_name);
                                binding.etHospital.setText(InpatientEvaluationFragment.this.data.hospital_name);
                                binding.etNum.setText(InpatientEvaluationFragment.this.data.days);
                                binding.etContent.setText(InpatientEvaluationFragment.this.data.content);
                                binding.etName.setText(InpatientEvaluationFragment.this.data.doctor_name);
                                binding.etPrice.setText(InpatientEvaluationFragment.this.data.money);
                                // is_anonymous arrives as a string, and only the value "1" shows
                                // the checked icon.
                                if ("1".equals(InpatientEvaluationFragment.this.data.is_anonymous)) {
                                    setDrawableLeft(R.mipmap.ic_check_selected, binding.tvEvaluation);
                                } else {
                                    setDrawableLeft(R.mipmap.ic_check_unselect_gray, binding.tvEvaluation);
                                }
                                // The four options give way to one row holding the saved level
                                // name, selected so it stands out; level taps are ignored while
                                // data is set.
                                adapter.setList(Arrays.asList(new EvaluationModel(InpatientEvaluationFragment.this.data.level_name)));
                                adapter.getItem(0).isSelect = true;
                                adapter.notifyDataSetChanged();
                                //医院
                                binding.rbvAverageCost.setSelectedNumber(InpatientEvaluationFragment.this.data.hospital_average_cost);
                                binding.rbvAverageCost.isOnlyRead = true;
                                binding.rbvTreatmentEffect.setSelectedNumber(InpatientEvaluationFragment.this.data.hospital_treatment_effect);
                                binding.rbvTreatmentEffect.isOnlyRead = true;
                                binding.rbvServiceAttitude.setSelectedNumber(InpatientEvaluationFragment.this.data.hospital_service_attitude);
                                binding.rbvServiceAttitude.isOnlyRead = true;
                                //科室
                                binding.rbvDepartmentAverageCost.setSelectedNumber(InpatientEvaluationFragment.this.data.department_average_cost);
                                binding.rbvDepartmentAverageCost.isOnlyRead = true;
                                binding.rbvDepartmentTreatmentEffect.setSelectedNumber(InpatientEvaluationFragment.this.data.department_treatment_effect);
                                binding.rbvDepartmentTreatmentEffect.isOnlyRead = true;
                                binding.rbvDepartmentServiceAttitude.setSelectedNumber(InpatientEvaluationFragment.this.data.department_service_attitude);
                                binding.rbvDepartmentServiceAttitude.isOnlyRead = true;
                                //医生
                                binding.rbvNameAverageCost.setSelectedNumber(InpatientEvaluationFragment.this.data.average_cost);
                                binding.rbvNameAverageCost.isOnlyRead = true;
                                binding.rbvNameTreatmentEffect.setSelectedNumber(InpatientEvaluationFragment.this.data.treatment_effect);
                                binding.rbvNameTreatmentEffect.isOnlyRead = true;
                                binding.rbvNameServiceAttitude.setSelectedNumber(InpatientEvaluationFragment.this.data.service_attitude);
                                binding.rbvNameServiceAttitude.isOnlyRead = true;
                            }
                        } else {
                            // A failed response still leaves the progress view and only shows the
                            // message; data and the dialog are not changed.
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

    /**
     * Fetches the hospital list for aid and builds the picker dialog from it, but does not open
     * it; the user has to tap a picker field again.
     */
    private void loadHospidoc() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/6706325a49c45"))
                .addParam("aid", aid)
                .build().postAsync(new ICallback<MyBaseListResponse<HospidocModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<HospidocModel> data) {
                        // A reply that is not successful leaves hospidocDialog null and shows no
                        // message, so the next tap asks again.
                        if (data.isSucc()) {
                            hospidocDialog = new HospidocDialog(mActivity, data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Nothing is deferred: views and listeners are all set in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Every activity result is passed on unfiltered to the image view, which was given request
     * code 1000 in initViewsAndEvents.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clicks are handled by the listeners set in initViewsAndEvents, so this hook stays empty.
     */
    @Override
    public void onClickEvent(View view) {

    }
}
