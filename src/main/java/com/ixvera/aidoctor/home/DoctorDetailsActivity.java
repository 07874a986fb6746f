/*
 * Loads and displays one doctor's profile, identified by the "aid" intent extra, and lets the user
 * toggle following that doctor. onReload requests the profile and fills the name, hospital,
 * department, title, a joined disease list behind an icon, the introduction, photo, score and
 * follow label. toggleFollow posts the same id as doctor_id. When the reply reports success it
 * calls onReload, so the follow label is refreshed from the profile response rather than flipped
 * locally.
 */
package com.ixvera.aidoctor.home;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.databinding.ActivityDoctorDetailsBinding;
import com.ixvera.aidoctor.home.model.DoctorDetailsModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;

public class DoctorDetailsActivity extends BaseStateActivity<ActivityDoctorDetailsBinding> {

    /**
     * Doctor id from the intent. It is used both as aid for the profile and as doctor_id for the
     * follow toggle.
     */
    private String aid;

    @Override
    protected void initViewsAndEvents() {
        initTitle("医生详情",Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        showProgressView("");
        binding.tvAtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFollow();
            }
        });
    }

    /**
     * 医生关注
     */
    private void toggleFollow(){
        // Only the doctor id is sent, with no follow state. The label changes only through the
        // reload after a successful reply.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66e289e836b8e"))
                .addParam("doctor_id",aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The reply message is toasted whether or not it succeeded, while a
                        // request failure in onFail shows nothing.
                        toast(data.msg);
                        if (data.isSucc()){
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    @Override
    public void onReload() {

        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66cc27653e235"))
                .addParam("aid",aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse<DoctorDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DoctorDetailsModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            DoctorDetailsModel doctor = data.data;
                            binding.tvName.setText(doctor.name);
                            binding.tvHospitalName.setText(doctor.hospital_name);
                            binding.tvDepartmentName.setText(doctor.department_name);
                            binding.tvTechnicalTitle.setText(doctor.technical_title);
                            // Joins diseases with " 丨 " between entries and no separator before
                            // the first: ["A","B","C"] becomes "A 丨 B 丨 C". An empty list leaves
                            // an empty string.
                            String diseases = "";
                            for (int i= 0;i<doctor.disease.size();i++){
                                if (i==0){
                                    diseases = diseases+doctor.disease.get(i);
                                }else {
                                    diseases = diseases+" 丨 "+doctor.disease.get(i);
                                }
                            }
                            // The three-character placeholder text at the start is later covered
                            // by the icon, and three spaces separate it from the diseases.
                            SpannableString spannableString = new SpannableString("放置图"+"   "+diseases);
                            ImageSpan imageSpan = new ImageSpan(mActivity, R.mipmap.ic_tips);
                            // The span runs from index 0 to 3, end exclusive, so exactly the three
                            // placeholder characters are drawn as the icon.
                            spannableString.setSpan(imageSpan,0,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            binding.tvTips.setText(spannableString);
                            binding.tvBriefIntroduction.setText(doctor.introduce);
                            // Both the loading placeholder and the error image are the logo, so a
                            // failed photo load still shows the logo.
                            Glide.with(mActivity)
                                    .load(doctor.photo)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.civUser);
                            // Only is_follow equal to 1 shows the followed label; any other value
                            // shows the plain follow label.
                            if (doctor.is_follow==1){
                                binding.tvAtt.setText("已关注");
                            }else {
                                binding.tvAtt.setText("关注");
                            }
                            binding.tvScore.setText(doctor.score);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure leaves the progress view and toasts the message; the fields keep
                        // whatever they showed before.
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View v) {

    }


}
