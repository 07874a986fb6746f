/*
 * Shows license images, one per row, with each string loaded through Glide as the image source.
 */
package com.ixvera.aidoctor.settings.adapter;

import android.widget.ImageView;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LicenseInformationAdapter extends CommonQuickAdapter<String> {
    public LicenseInformationAdapter() {
        super(R.layout.item_license_information);
    }

    @Override
    protected void convert(BaseViewHolder holder, String imagePath) {
        ImageView imageView = holder.getView(R.id.iv_img);
        // The app logo appears as a placeholder while the image loads and replaces the image if
        // loading fails.
        Glide.with(imageView)
                .load(imagePath)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(imageView);
    }
}
