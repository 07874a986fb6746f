/*
 * Renders HelpDoctorModel entries as item_recommend_doctors_hospitals rows. It joins the disease
 * list into one expertise line, fills the doctor's department, hospital, title and years of
 * practice, and loads the photo with a logo fallback.
 */
package com.ixvera.aidoctor.home.adapter;

import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.home.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DoctorsAdapter extends CommonQuickAdapter<HelpDoctorModel> {
    public DoctorsAdapter() {
        super(R.layout.item_recommend_doctors_hospitals);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HelpDoctorModel item) {
        // Joins disease with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and an
        // empty list leaves "" so only the prefix text shows.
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
                .setText(R.id.tv_department_name, item.department_name)
                .setText(R.id.tv_hospital_name, item.hospital_name)
                .setText(R.id.tv_work_year, "执业" + item.work_year + "年")
                .setText(R.id.tv_technical_title, item.technical_title)
                .setText(R.id.tv_disease, "擅长业务领域：" + skill);
        CircleImageView civ_user = helper.getView(R.id.civ_user);
        // ic_logo serves both as the loading placeholder and as the image shown when the load
        // fails.
        Glide.with(civ_user)
                .load(item.photo)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civ_user);

    }
}
