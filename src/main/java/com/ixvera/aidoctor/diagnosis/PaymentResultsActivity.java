/*
 * Shows the outcome of a payment: a method label chosen from the "type" extra, the current device
 * time as the payment time, and two buttons that route either to the main screen or to the detail
 * page of the order in the "order_sn" extra.
 */
package com.ixvera.aidoctor.diagnosis;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.diagnosis.databinding.ActivityPaymentResultsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentResultsActivity extends BaseStateActivity<ActivityPaymentResultsBinding> {

    @Override
    protected void initViewsAndEvents() {
        this.initTitle("支付结果", Title.BLACK_TITLE);

        String order_sn = getIntent().getStringExtra("order_sn");
        // A missing extra defaults to 1, which shows WeChat. 2 shows Alipay, and any other value,
        // including the 3 sent for balance payment, shows balance.
        int type = getIntent().getIntExtra("type", 1);

        switch (type) {
            case 1:
                binding.tvPayType.setText("支付方式  微信支付");
                break;
            case 2:
                binding.tvPayType.setText("支付方式  支付宝支付");
                break;
            default:
                binding.tvPayType.setText("支付方式  余额支付");
                break;
        }

        // The time shown is when this screen opens, to the minute, formatted in the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        binding.tvPayTime.setText("支付时间  " + format.format(new Date(System.currentTimeMillis())));

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/main/main");
            }
        });

        binding.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // order_sn is forwarded exactly as read from the intent, so if the extra was
                // absent the detail route receives null.
                bundle.putString("order_sn", order_sn);
                routeActivity("/order/order_detail", bundle);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {

    }


}
