/*
 * Renders DepartmentDoctorModel entries as item_department_doctor rows showing name, technical
 * title and score, plus a round photo loaded by Glide.
 */
package com.ixvera.aidoctor.home.adapter;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.DepartmentDoctorModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DepartmentDoctorAdapter extends CommonQuickAdapter<DepartmentDoctorModel> {
    public DepartmentDoctorAdapter() {
        super(R.layout.item_department_doctor);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DepartmentDoctorModel item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_technical_title,item.technical_title)
                .setText(R.id.tv_score,item.score)
        ;
        CircleImageView civ_photo = helper.getView(R.id.civ_photo);
        // Glide shows ic_logo while the photo loads and again if the load fails. Because the
        // request targets civ_photo, a recycled row's earlier request is replaced rather than
        // painting a stale image.
        Glide.with(civ_photo)
                .load(item.photo)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civ_photo);


    }
}
