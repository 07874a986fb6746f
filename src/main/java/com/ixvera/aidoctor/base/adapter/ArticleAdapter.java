/*
 * Binds article list rows: each ArticleModel fills one item_article row with its read count, its
 * title and its introduction, using the shared quick-adapter base class.
 */
package com.ixvera.aidoctor.base.adapter;

import com.ixvera.aidoctor.base.R;
import com.ixvera.aidoctor.base.bean.ArticleModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleAdapter extends CommonQuickAdapter<ArticleModel> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel model) {
        // The title falls back to popularscience_title whenever title is null or empty.
        holder.setText(R.id.tv_see, model.look_num + "已读")
                .setText(R.id.tv_title, StringUtils.isEmpty(model.title) ? model.popularscience_title : model.title)
                .setText(R.id.tv_content, model.introduce);
    }
}
