/*
 * Generic base for BaseQuickAdapter lists that use the plain BaseViewHolder. Subclasses supply one
 * item layout and the per-item binding.
 */
package com.ixvera.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the whole list through setList rather than appending, so a refresh result drops the
     * old rows.
     */
    public void addNewData(List<T> data) {
        setList(data);
    }
}
