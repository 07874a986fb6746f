/*
 * Renders HelpDoctorModel entries in the item_recommend_doctors_hospitals layout, switching which
 * views appear by the is_doctor field. Both styles share the name, a comma-joined expertise line
 * and a round image. The "0" style adds label chips, while the other style adds technical title,
 * department, hospital and years of practice.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.home.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import org.jetbrains.annotations.NotNull;

public class RecommendDoctorsHospitalsAdapter extends CommonQuickAdapter<HelpDoctorModel> {
    public RecommendDoctorsHospitalsAdapter() {
        super(R.layout.item_recommend_doctors_hospitals);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HelpDoctorModel item) {
        // Same comma join as DoctorsAdapter: ["a","b"] yields "a,b", and an empty list yields "".
        String skill = "";
        for (int i = 0; i < item.disease.size(); i++) {
            if (i == 0) {
                skill += item.disease.get(i);
            } else {
                skill += "," + item.disease.get(i);
            }
        }
        helper
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_disease, "擅长业务领域：" + skill);
        CircleImageView civ_user = helper.getView(R.id.civ_user);
        Glide.with(civ_user)
                .load(StringUtils.isEmpty(item.logo)?item.photo:item.logo)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civ_user);
        // Only the exact string "0" selects this branch; any other value, including null, takes
        // the else branch.
        if ("0".equals(item.is_doctor)) {
            LabelsView label = helper.getView(R.id.label);
            label.setLabels(item.label);
            // Shows the label chips and hides the doctor-specific views. The tv_work_year
            // background and colour are switched to the label style, and every property set here
            // is also set in the other branch, so a recycled row flips fully between the two
            // styles.
            helper.setGone(R.id.tv_technical_title, true)
                    .setGone(R.id.tv_department_name, true)
                    .setGone(R.id.tv_hospital_name, true)
                    .setGone(R.id.label, false)
                    .setGone(R.id.ll_work,true)
                    .setBackgroundResource(R.id.tv_work_year,R.drawable.shape_label_2_stroke)
                    .setGone(R.id.view_line,true)
                    .setTextColor(R.id.tv_work_year,Color.parseColor("#DEA84C"))
                    ;
        } else {
            // Shows the title, department, hospital, divider line and work block, hides the
            // labels, and formats work_year as "执业" + n + "年", so 5 becomes "执业5年".
            helper.setGone(R.id.tv_technical_title, false)
                    .setText(R.id.tv_technical_title, item.technical_title)
                    .setGone(R.id.tv_department_name, false)
                    .setGone(R.id.view_line,false)
                    .setGone(R.id.ll_work,false)
                    .setGone(R.id.label,true)
                    .setText(R.id.tv_department_name, item.department_name)
                    .setText(R.id.tv_work_year, "执业" + item.work_year + "年")
                    .setGone(R.id.tv_hospital_name, false)
                    .setText(R.id.tv_hospital_name, item.hospital_name)
                    .setBackgroundResource(R.id.tv_work_year,R.drawable.shape_help_2_stroke)
                    .setTextColor(R.id.tv_work_year,Color.parseColor("#ff00bfbe"))
            ;
        }

    }
}
