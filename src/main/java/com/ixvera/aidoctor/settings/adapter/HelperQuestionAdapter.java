/*
 * Lists help questions by title and hides the divider under the last row.
 */
package com.ixvera.aidoctor.settings.adapter;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.QuestionBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelperQuestionAdapter extends CommonQuickAdapter<QuestionBean> {
    public HelperQuestionAdapter() {
        super(R.layout.item_helper_question);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean bean) {
        holder.setText(R.id.tv_question_name, bean.title);
        // getItemPosition looks up the bean's index, so in a five-item list the divider is hidden
        // only for the item at index 4.
        holder.setGone(R.id.line_view, getItemPosition(bean) == getItemCount() - 1);
    }
}
