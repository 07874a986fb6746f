/*
 * Binds a title row by setting tv_title and loading model.logo into a circular image with Glide.
 */
package com.ixvera.aidoctor.science.adapter;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.science.R;
import com.ixvera.aidoctor.science.model.TitleModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 标题
 */
public class TitleAdapter extends CommonQuickAdapter<TitleModel> {

    public TitleAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TitleModel model) {
        holder.setText(R.id.tv_title,model.title);

        CircleImageView civImg=holder.getView(R.id.civ_img);

        // ic_logo shows while loading and stays if the load fails, so a missing or broken logo
        // still leaves an image in place.
        Glide.with(civImg).load(model.logo)
                .placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civImg);
    }
}
