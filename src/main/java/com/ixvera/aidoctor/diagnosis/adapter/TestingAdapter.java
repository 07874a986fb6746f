/*
 * Binds each TestingModel into an item_testing row, putting title, introduce and shop_price into
 * three TextViews with a fullwidth ￥ sign before the price.
 */
package com.ixvera.aidoctor.diagnosis.adapter;

import com.ixvera.aidoctor.diagnosis.R;
import com.ixvera.aidoctor.diagnosis.model.TestingModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TestingAdapter extends CommonQuickAdapter<TestingModel> {
    public TestingAdapter() {
        super(R.layout.item_testing);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestingModel item) {
        // shop_price is concatenated as it is, with no number formatting.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.introduce)
                .setText(R.id.tv_price, "￥" + item.shop_price);
    }
}
