/*
 * Binds each order to one row of the workbench list and registers four row views as child-click
 * targets for the fragment. convert first fills the common text fields. It then chooses a type
 * label, background and address/time rows from order_type. Finally it hides every action button
 * and re-shows at most one, based on status. Rows are recycled, so the action buttons and the
 * state color are reset on every bind.
 */
package com.ixvera.aidoctor.workbench.adapter;

import android.graphics.Color;

import com.ixvera.aidoctor.base.bean.OrderModel;
import com.ixvera.aidoctor.workbench.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkbenchOrderAdapter extends CommonQuickAdapter<OrderModel> {

    public WorkbenchOrderAdapter() {
        super(R.layout.item_workbench_order);
        // These are the ids WorkbenchOrderFragment tests in its child-click listener; a view left
        // off this list sends no click.
        addChildClickViewIds(R.id.tv_delete_order, R.id.tv_accept_orders, R.id.tv_confirm_completion,R.id.iv_call);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderModel item) {
        // The state text is set blue on every bind, which undoes the grey a recycled row may carry
        // from a finished order. An empty remark prints the label alone.
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_order_time, item.create_time)
                .setText(R.id.tv_price, item.shop_price)
                .setText(R.id.tv_order, "订单编号：" + item.order_sn)
                .setText(R.id.tv_remark, "备注：" + (StringUtils.isEmpty(item.remark) ? "" : item.remark))
                .setText(R.id.tv_state, item.status_name)
                .setTextColor(R.id.tv_state, Color.parseColor("#3A98F7"));
        // order_type must not be null, because a Java switch on a null String throws. Types 16 and
        // 17 show the address and time rows and hide the pickup-time row.
        switch (item.order_type) {
            case "16":
                holder.setText(R.id.tv_type, "陪诊")
                        .setBackgroundResource(R.id.tv_type, R.drawable.shape_mine2_btn);
                holder.setText(R.id.tv_address, "陪诊地址：" + item.get_address)
                        .setText(R.id.tv_time, "陪诊时间：" + item.receive_time)
                        .setGone(R.id.tv_qu_time, true)
                        .setGone(R.id.tv_address, false)
                        .setGone(R.id.tv_time, false);
                break;
            case "17":
                holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_mine3_btn)
                        .setText(R.id.tv_type, "护工");
                holder.setText(R.id.tv_address, "护工地址：" + item.get_address)
                        .setText(R.id.tv_time, "护工时间：" + item.receive_time)
                        .setGone(R.id.tv_qu_time, true)
                        .setGone(R.id.tv_address, false)
                        .setGone(R.id.tv_time, false);
                break;
            case "18":
                holder.setText(R.id.tv_type, "代办跑腿")
                        .setBackgroundResource(R.id.tv_type, R.drawable.shape_mine4_btn);
                // Errand orders use all three rows: tv_address carries the pickup address, tv_time
                // the delivery address, and tv_qu_time the pickup time.
                holder.setText(R.id.tv_address, "取件地址：" + item.get_address)
                        .setText(R.id.tv_time, "收件地址：" + item.go_address)
                        .setText(R.id.tv_qu_time, "取件时间：" + item.receive_time)
                        .setGone(R.id.tv_qu_time, false)
                        .setGone(R.id.tv_address, false)
                        .setGone(R.id.tv_time, false);
                break;
            case "19":
                holder.setText(R.id.tv_type, "检测")
                        .setBackgroundResource(R.id.tv_type, R.drawable.shape_mine1_btn);
                // This type hides all three rows, leaving only the common fields.
                holder.setGone(R.id.tv_address, true)
                        .setGone(R.id.tv_time, true)
                        .setGone(R.id.tv_qu_time, true);
                break;
            default:
                break;
        }
        // Hiding all three buttons first lets each row show at most the one button its status
        // allows. Without this, a recycled row could keep another order's button.
        holder.setGone(R.id.tv_delete_order, true)
                .setGone(R.id.tv_accept_orders, true)
                .setGone(R.id.tv_confirm_completion, true);

        // status must not be null. Statuses -1, 4 and 5 show delete and grey the state text, 1
        // shows accept, and 2 shows confirm completion. Any other status shows no button.
        switch (item.status) {
            case "-1":
                holder.setGone(R.id.tv_delete_order, false).setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                break;
            case "1":
                holder.setGone(R.id.tv_accept_orders, false);
                break;
            case "2":
                holder.setGone(R.id.tv_confirm_completion, false);
                break;
            case "4":
                holder.setGone(R.id.tv_delete_order, false).setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                break;
            case "5":
                holder.setGone(R.id.tv_delete_order, false).setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                break;
        }
    }
}
