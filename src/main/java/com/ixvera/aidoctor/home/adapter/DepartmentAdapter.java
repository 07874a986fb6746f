/*
 * Renders DepartmentModel entries as item_department rows, one title per department, coloured by
 * selection.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.DepartmentModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DepartmentAdapter extends CommonQuickAdapter<DepartmentModel> {
    public DepartmentAdapter() {
        super(R.layout.item_department);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DepartmentModel item) {
        // The title colour is recomputed from isSelect on every bind, so a toggled flag only shows
        // after that row is rebound.
        helper.setText(R.id.tv_title,item.name)
                .setTextColor(R.id.tv_title, Color.parseColor(item.isSelect ? "#3A98F7" : "#333333"));
    }
}
