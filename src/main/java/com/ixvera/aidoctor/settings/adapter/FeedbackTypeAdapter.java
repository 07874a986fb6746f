/*
 * Binds feedback-type chips that show each type's title. When the adapter is built with
 * isShowCurrect false, each chip is styled from its select flag: a filled background with white
 * text when selected, and an outlined background with grey text otherwise. The caller supplies the
 * layout id.
 */
package com.ixvera.aidoctor.settings.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.FeedbackTypeBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    private boolean mIsShowCurrent;
    public FeedbackTypeAdapter(int id, boolean isShowCurrect) {
        super(id);
        mIsShowCurrent = isShowCurrect;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeBean info) {
        TextView textView = holder.getView(R.id.tv_title);
        // When the title is empty, the view's current text is left unchanged.
        if (!StringUtils.isEmpty(info.getTitle()))
            textView.setText(info.getTitle()+"");
        // With mIsShowCurrent true, no selection styling is applied here, so the chip keeps
        // whatever the layout defines.
        if (!mIsShowCurrent) {
            if (info.isSelect()) {
                textView.setBackgroundResource(R.drawable.shape_feedback_4radius);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textView.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            }
        }
    }
}
