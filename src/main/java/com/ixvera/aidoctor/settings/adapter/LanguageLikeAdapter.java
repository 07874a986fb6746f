/*
 * Single-choice language list where the selected row shows a check icon. curPos holds the selected
 * index and is set both when a selected row binds and by setSelectLanguage.
 */
package com.ixvera.aidoctor.settings.adapter;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.LanguageBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {
    /**
     * -1 means no selection has been recorded yet, so setSelectLanguage has no previous row to
     * clear.
     */
    public int curPos = -1;

    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageBean bean) {
        holder.setText(R.id.tv_language_name, bean.name);
        if (bean.isSelect) {
            curPos = getItemPosition(bean);
            holder.setVisible(R.id.iv_language_select, true);
        } else {
            // Unselected rows remove the icon from the layout with gone instead of keeping its
            // space invisible.
            holder.setGone(R.id.iv_language_select, true);
        }
    }

    public void setSelectLanguage(int position) {
        if (curPos >= 0) {
            getData().get(curPos).isSelect = false;
        }
        getData().get(position).isSelect = true;
        curPos = position;
        notifyDataSetChanged();
    }
}
