/*
 * Binds blocked-user rows, each showing a nickname, an "ID:"-prefixed id number and a circular
 * avatar loaded from the network. The delete view is registered as a child-click target.
 */
package com.ixvera.aidoctor.settings.adapter;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.BlackListBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlackListAdapter extends CommonQuickAdapter<BlackListBean> {
    public BlackListAdapter() {
        super(R.layout.item_black_list);
        // Registering this id routes taps on the delete view to the adapter's child-click
        // listener, separate from the row click.
        addChildClickViewIds(R.id.tv_black_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListBean info) {
        holder.setText(R.id.tv_black_name, info.nickname)
                .setText(R.id.tv_black_id, "ID:" + info.idNum);
        CircleImageView header = holder.getView(R.id.iv_black_header);
        // If the avatar fails to load, the default avatar image is shown.
        ImageLoader.loadNetImage(getContext(), info.avatar, R.mipmap.ava_default, header);
    }
}
