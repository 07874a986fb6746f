/*
 * Shows a single-choice list of reasons, each row with a name and a checked or unchecked icon
 * taken from the bean's isSelected flag. setSelect moves the flag, and curSelect is refreshed when
 * the selected row is bound again.
 */
package com.ixvera.aidoctor.settings.adapter;

import com.ixvera.aidoctor.settings.R;
import com.ixvera.aidoctor.settings.bean.ReasonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClearReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
    /**
     * Index of the selected reason; it stays -1 until a selected row has been bound, and while it
     * is -1 setSelect skips clearing a previous choice.
     */
    public int curSelect = -1;

    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReasonBean bean) {
        holder.setText(R.id.tv_clear_reason, bean.name);
        if (bean.isSelected) {
            curSelect = getItemPosition(bean);
            holder.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_selected);
        } else {
            holder.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_unselect_gray);
        }
    }

    public void setSelect(int position) {
        if (curSelect != -1) {
            // setSelect does not assign curSelect itself; the notifyDataSetChanged below rebinds
            // the rows, and convert then records the newly selected position.
            getData().get(curSelect).isSelected = false;
        }
        getData().get(position).isSelected = true;
        notifyDataSetChanged();
    }
}
