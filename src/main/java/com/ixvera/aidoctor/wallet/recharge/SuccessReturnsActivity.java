/*
 * Shows the payment result: the method named by the payType extra and the time this screen opened,
 * with a back button that just closes it.
 */
package com.ixvera.aidoctor.wallet.recharge;

import android.view.View;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.wallet.databinding.ActivitySuccessReturnsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SuccessReturnsActivity extends BaseStateActivity<ActivitySuccessReturnsBinding> {


    @Override
    protected void initViewsAndEvents() {
        initTitle("支付结果", Title.BLACK_TITLE);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Defaults to 1, so a missing extra is shown as WeChat; any value outside 1 to 3 leaves
        // the label empty.
        int payType = getIntent().getIntExtra("payType", 1); //1:微信2:支付宝3:余额

        String payName = "";
        if (payType == 1) {
            payName = "支付方式：微信支付";
        } else if (payType == 2) {
            payName = "支付方式：支付宝支付";
        } else if (payType == 3) {
            payName = "支付方式：余额支付";
        }
        binding.tvPayType.setText(payName);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Uses the device clock when the screen is shown, not a time reported by the payment
        // server.
        binding.tvPayTime.setText("支付时间：" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + "");

    }

    @Override
    public void onClickEvent(View view) {

    }
}
