/*
 * Renders DepartmentModel entries in the shared item_hospidoc row, showing the name coloured by
 * isSelect.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.DepartmentModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HospiDepartmentAdapter extends CommonQuickAdapter<DepartmentModel> {
    public HospiDepartmentAdapter() {
        super(R.layout.item_hospidoc);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DepartmentModel item) {
         helper.setText(R.id.tv_name,item.name);
         // The colour is assigned in both cases on every bind, so a recycled row that was selected
         // reverts to the default colour.
         helper.setTextColor(R.id.tv_name,Color.parseColor(item.isSelect?"#3A98F7":"#ff333333"));
    }
}
