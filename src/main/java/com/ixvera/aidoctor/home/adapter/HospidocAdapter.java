/*
 * Renders HospidocModel entries in item_hospidoc, the same layout used by HospiDepartmentAdapter
 * and HospidocDoctorAdapter.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.HospidocModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HospidocAdapter extends CommonQuickAdapter<HospidocModel> {
    public HospidocAdapter() {
        super(R.layout.item_hospidoc);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HospidocModel item) {
         helper.setText(R.id.tv_name,item.name);
         // Selection comes from isSelcet; flipping it shows only once the row is rebound, such as
         // after the adapter is notified of that position.
         helper.setTextColor(R.id.tv_name,Color.parseColor(item.isSelcet?"#3A98F7":"#ff333333"));
    }
}
