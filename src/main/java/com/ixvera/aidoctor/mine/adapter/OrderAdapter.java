/*
 * Fills one order row whose layout depends on two string codes. order_type sets the type badge,
 * its background and which address and time lines appear. status sets which action buttons are
 * visible and whether the state text turns grey. Each bind hides all buttons first and then shows
 * the ones for the current status.
 */
package com.ixvera.aidoctor.mine.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.base.bean.OrderModel;
import com.ixvera.aidoctor.mine.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderAdapter extends CommonQuickAdapter<OrderModel> {

    public OrderAdapter() {
        super(R.layout.item_order);
        // Registering these ids sends taps on the delete, cancel, confirm, evaluate and call views
        // to the adapter's child-click listener rather than to the row click.
        addChildClickViewIds(R.id.tv_delete_order,
                R.id.tv_cancellation_order,
                R.id.tv_confirm_completion,
                R.id.tv_evaluate,
                R.id.iv_call);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_order_time, item.create_time)
                .setText(R.id.tv_price, item.shop_price)
                .setText(R.id.tv_order, "订单编号：" + item.order_sn)

                .setText(R.id.tv_remark, "备注：" + (StringUtils.isEmpty(item.remark) ? "" : item.remark))
                .setText(R.id.tv_state, item.status_name)
                .setTextColor(R.id.tv_state, Color.parseColor("#3A98F7"));

        // Codes are matched as strings. Any order_type other than 16 to 19 matches no case, so the
        // badge and the address lines keep whatever the reused holder last showed.
        switch (item.order_type) {
            case "16"://陪诊
                helper.setText(R.id.tv_type, "陪诊").setBackgroundResource(R.id.tv_type, R.drawable.shape_mine2_btn);
                // Types 16 and 17 share this shape: get_address and receive_time fill two lines
                // and tv_qu_time is hidden.
                helper.setText(R.id.tv_address, "陪诊地址：" + item.get_address)
                        .setText(R.id.tv_time, "陪诊时间：" + item.receive_time)
                        .setGone(R.id.tv_qu_time, true)
                        .setGone(R.id.tv_address, false)
                        .setGone(R.id.tv_time, false);
                break;
            case "17"://护工
                helper.setText(R.id.tv_type, "护工").setBackgroundResource(R.id.tv_type, R.drawable.shape_mine3_btn);
                helper.setText(R.id.tv_address, "护工地址：" + item.get_address)
                        .setText(R.id.tv_time, "护工时间：" + item.receive_time)
                        .setGone(R.id.tv_qu_time, true)
                        .setGone(R.id.tv_address, false)
                        .setGone(R.id.tv_time, false);
                break;
            case "18"://代办跑腿
                helper.setText(R.id.tv_type, "代办跑腿").setBackgroundResource(R.id.tv_type, R.drawable.shape_mine4_btn);
                // tv_time is reused here for the second address, go_address, and the pickup time
                // moves to tv_qu_time, so all three lines show.
                helper.setText(R.id.tv_address, "取件地址：" + item.get_address)
                        .setText(R.id.tv_time, "收件地址：" + item.go_address)
                        .setText(R.id.tv_qu_time, "取件时间：" + item.receive_time)
                        .setGone(R.id.tv_qu_time, false)
                        .setGone(R.id.tv_address, false)
                        .setGone(R.id.tv_time, false);
                break;
            case "19"://检测
                helper.setText(R.id.tv_type, "检测").setBackgroundResource(R.id.tv_type, R.drawable.shape_mine1_btn);
                helper.setGone(R.id.tv_address, true)
                        .setGone(R.id.tv_time, true)
                        .setGone(R.id.tv_qu_time, true);
                break;
        }

        // This reset must come before the status switch; without it a reused holder would keep
        // buttons from the order it showed before.
        helper.setGone(R.id.tv_delete_order, true)
                .setGone(R.id.tv_cancellation_order, true)
                .setGone(R.id.tv_confirm_completion, true)
                .setGone(R.id.iv_call, true)
                .setGone(R.id.tv_evaluate, true);

        // Show the action buttons that fit the order status
        switch (item.status) {
            // Statuses 0 and 1 show only the cancel button.
            case "0":
                helper.setGone(R.id.tv_cancellation_order, false);
                break;
            case "1":
                helper.setGone(R.id.tv_cancellation_order, false);
                break;
            // Statuses 2 through 5 all show the call icon, and status 3 adds the confirm button.
            case "2":
                helper.setGone(R.id.iv_call, false);
                break;
            case "3":
                helper.setGone(R.id.iv_call, false);
                helper.setGone(R.id.tv_confirm_completion,  false);
                break;
            // Only status 4 offers evaluation, next to delete.
            case "4":
                helper.setGone(R.id.iv_call, false);
                helper.setGone(R.id.tv_delete_order, false)
                        .setGone(R.id.tv_evaluate, false)
                        .setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                break;
            case "5":
                helper.setGone(R.id.iv_call, false);
                helper.setGone(R.id.tv_delete_order, false)
                        .setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                break;
            // Status -1 shows delete without the call icon; any unlisted status leaves every
            // action hidden.
            case "-1":
                helper.setGone(R.id.tv_delete_order, false)
                        .setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                break;
        }
    }
}
