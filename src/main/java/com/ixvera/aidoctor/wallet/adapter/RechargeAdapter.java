/*
 * Binds each recharge option into an item_recharge row. The row shows the arrival amount and the
 * payable amount with 元 appended. The background marks whether the option's check flag is set.
 */
package com.ixvera.aidoctor.wallet.adapter;

import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.model.RechargeModel;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeAdapter extends CommonQuickAdapter<RechargeModel> {
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeModel item) {
        // Only the check flag picks between the two rounded backgrounds. A selection change
        // appears only after the item's flag changes and the row is bound again.
        helper.setBackgroundResource(R.id.rl_root, item.check ? R.drawable.shape_3a98f7_12radius : R.drawable.shape_white_12radius);
        helper.setText(R.id.tv_price, item.real_arrival_money)
                .setText(R.id.tv_payable_money, item.payable_money + "元");
    }
}
