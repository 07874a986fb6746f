/*
 * Fills one list row from a doctor record. It joins the record's disease names into one
 * comma-separated line, sets the name, department, hospital, practice-years and title texts, and
 * loads the photo into a circular image view with Glide.
 */
package com.ixvera.aidoctor.mine.adapter;

import com.ixvera.aidoctor.base.bean.HelpDoctorModel;
import com.ixvera.aidoctor.mine.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DoctorsConcernAdapter extends CommonQuickAdapter<HelpDoctorModel> {
    public DoctorsConcernAdapter() {
        super(R.layout.item_doctors_concern);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpDoctorModel item) {
        // Built by concatenation: the first name goes in bare and each later one gets a leading
        // comma, so [a, b, c] yields "a,b,c" and an empty list yields an empty string.
        String type = "";
        // The disease list is used whenever it is non-null, even if it is empty; doctor_disease is
        // read only when disease is null.
        if(item.disease !=null){
            for (int i = 0; i < item.disease.size(); i++) {
                if (i == 0) {
                    type +=  item.disease.get(i) ;
                } else {
                    type += "," + item.disease.get(i);
                }
            }
        }else{
            for (int i = 0; i < item.doctor_disease.size(); i++) {
                if (i == 0) {
                    type +=  item.doctor_disease.get(i) ;
                } else {
                    type += "," + item.doctor_disease.get(i);
                }
            }
        }
        helper.setText(R.id.tv_name, item.doctor_name)
                .setText(R.id.tv_department_name, item.department_name)
                .setText(R.id.tv_hospital_name, item.hospital_name)
                .setText(R.id.tv_work_year, "执业" + item.work_year + "年")
                .setText(R.id.tv_technical_title, item.doctor_technical_title)
                .setText(R.id.tv_disease, "擅长业务领域：" + type);

        CircleImageView civUser = helper.getView(R.id.civ_user);

        // The logo shows while the photo loads and stays in place if loading fails.
        Glide.with(civUser)
                .load(item.doctor_photo)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);
    }
}
