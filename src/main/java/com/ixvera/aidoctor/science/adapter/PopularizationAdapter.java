/*
 * Binds each topic chip by inflating item_popularization and writing the child's title into
 * tv_title. Clicks are attached by ScienceAdapter when it nests this adapter.
 */
package com.ixvera.aidoctor.science.adapter;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.science.R;
import com.ixvera.aidoctor.science.model.ScienceChildrenModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * title:科普
 */
public class PopularizationAdapter extends CommonQuickAdapter<ScienceChildrenModel> {
    public PopularizationAdapter() {
        super(R.layout.item_popularization);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScienceChildrenModel model) {
        holder.setText(R.id.tv_title,model.title);
    }
}
