/*
 * Binds an image grid for uploads. A bean with an empty path is the add-image slot and shows a
 * placeholder icon with no delete button. Any other bean shows its image, loaded by path, and a
 * delete button. Deleting removes that item, and if the list's last item held a path beforehand, a
 * fresh empty bean is appended so an add slot exists again.
 */
package com.ixvera.aidoctor.base.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.aidoctor.base.R;
import com.ixvera.aidoctor.base.bean.UploadImageBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UploadImageGridAdapter extends CommonQuickAdapter<UploadImageBean> {

    public UploadImageGridAdapter() {
        super(R.layout.item_upload_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadImageBean uploadImageBean) {
        ImageView ivUpload = holder.getView(R.id.iv_upload_img);
        ImageView ivDelete = holder.getView(R.id.iv_upload_delete);
        if (TextUtils.isEmpty(uploadImageBean.path)) {
            ivDelete.setVisibility(View.GONE);
            ivUpload.setImageResource(R.mipmap.icon_upload_image);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(getContext(), uploadImageBean.path, ivUpload);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int itemPosition = getItemPosition(uploadImageBean);
                // Read the last path before removeAt, because after removal the last item may be a
                // different bean.
                String lastPath = getData().get(getData().size() - 1).path;
                removeAt(itemPosition);
                // a full grid has no empty slot left, so append one again after deleting
                if (!TextUtils.isEmpty(lastPath)) {
                    getData().add(new UploadImageBean());
                    notifyItemInserted(getData().size() - 1);
                }
            }
        });
    }
}
