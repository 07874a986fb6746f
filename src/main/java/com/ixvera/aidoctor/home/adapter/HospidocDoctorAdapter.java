/*
 * Renders DoctorDetailsModel entries as single-name item_hospidoc rows, reusing the layout of
 * HospidocAdapter and HospiDepartmentAdapter.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.DoctorDetailsModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HospidocDoctorAdapter extends CommonQuickAdapter<DoctorDetailsModel> {
    public HospidocDoctorAdapter() {
        super(R.layout.item_hospidoc);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DoctorDetailsModel item) {
         helper.setText(R.id.tv_name,item.name);
         // Text colour follows the item's isSelcet flag, and both cases are assigned on each bind
         // so recycled rows keep no stale colour.
         helper.setTextColor(R.id.tv_name,Color.parseColor(item.isSelcet?"#3A98F7":"#ff333333"));
    }
}
