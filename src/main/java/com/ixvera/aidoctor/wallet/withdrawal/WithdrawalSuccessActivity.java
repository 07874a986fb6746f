/*
 * Shows the result of a withdrawal, built from the "type" method code and the "money" amount set
 * by WithdrawalActivity.
 */
package com.ixvera.aidoctor.wallet.withdrawal;

import android.view.View;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.wallet.databinding.ActivityWithdrawlSuccessBinding;

public class WithdrawalSuccessActivity extends BaseStateActivity <ActivityWithdrawlSuccessBinding>{
    @Override
    protected void initViewsAndEvents() {
        initTitle("支付结果",Title.BLACK_TITLE);
        int type = getIntent().getIntExtra("type",1);
        String money = getIntent().getStringExtra("money");
        // type defaults to 1 when the extra is missing; any value other than 1, 2 or 3 leaves
        // tvType as laid out.
        switch (type){
            case 1:
                binding.tvType.setText("提现方式：微信");
                break;
            case 2:
                binding.tvType.setText("提现方式：支付宝");
                break;
            case 3:
                binding.tvType.setText("提现方式：银行卡");
                break;
        }
        binding.tvMoney.setText("提现金额："+money+"元");
    }

    @Override
    public void onClickEvent(View view) {

    }
}
