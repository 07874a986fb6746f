/*
 * Renders MessageModel entries as item_message rows with title, content, time text and an optional
 * rounded thumbnail.
 */
package com.ixvera.aidoctor.home.adapter;

import android.view.View;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.MessageModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends CommonQuickAdapter<MessageModel> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageModel item) {
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_content,item.content)
                .setText(R.id.tv_time,item.create_time_text)

                ;
        RadiusImageView riv_img = helper.getView(R.id.riv_img);
        // The image request is issued even when thumb is empty; the check below then hides the
        // view, so only rows with a thumb show an image.
        Glide.with(riv_img)
                .load(item.thumb)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(riv_img);
        // Visibility is set in both branches because rows are recycled: a row that hid its image
        // for one message must show it again for the next.
        if (StringUtils.isEmpty(item.thumb)){
            riv_img.setVisibility(View.GONE);
        }else {
            riv_img.setVisibility(View.VISIBLE);
        }
    }
}
