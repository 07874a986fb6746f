/*
 * Renders EvaluationModel entries as selectable item_evaluation chips.
 */
package com.ixvera.aidoctor.home.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.model.EvaluationModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class EvaluationAdapter extends CommonQuickAdapter<EvaluationModel> {
    public EvaluationAdapter() {
        super(R.layout.item_evaluation);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EvaluationModel item) {
        // isSelect drives text colour and background together: selected gives white text on
        // shape_main_4radius, unselected gives grey text on shape_f8f8f8_4. Both branches assign
        // both properties, so a recycled row never keeps the previous item's state.
        helper.setText(R.id.tv_name,item.name)
                .setTextColor(R.id.tv_name,item.isSelect?Color.parseColor("#FFFFFF"):Color.parseColor("#666666"))
                .setBackgroundResource(R.id.tv_name,item.isSelect?R.drawable.shape_main_4radius:R.drawable.shape_f8f8f8_4)
               ;

    }

}
