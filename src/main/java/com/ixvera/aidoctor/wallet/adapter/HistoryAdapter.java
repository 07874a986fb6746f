package com.ixvera.aidoctor.wallet.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.model.WalletModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HistoryAdapter extends CommonQuickAdapter<WalletModel> {
    public HistoryAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletModel item) {
        // The parsed amount drives both the sign and the color, so they always agree. For example,
        // "5.00" shows as "+5.00" and "-3" shows as "-3".
        helper.setText(R.id.tv_title, item.remark)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_change, StringUtils.toDouble(item.change_money) > 0.0 ? "+" + item.change_money : item.change_money)
                .setTextColor(R.id.tv_change, Color.parseColor(StringUtils.toDouble(item.change_money) > 0 ? "#FA2033" : "#333333"));
    }
}
