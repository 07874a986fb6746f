/*
 * Shows the account-binding screen and sends each of its three bind entries to its own screen:
 * Alipay, WeChat or bank card. The clicks are wired with direct listeners in initViewsAndEvents,
 * so onClickEvent stays empty and none of these views route through it.
 */
package com.ixvera.aidoctor.wallet.bind;

import android.view.View;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.wallet.databinding.ActivityAccountBindingBinding;

public class AccountBindingActivity extends BaseStateActivity<ActivityAccountBindingBinding> {

    @Override
    protected void initViewsAndEvents() {
        // The title is set first, before any listener is attached.
        initTitle("账号绑定", Title.BLACK_TITLE);
        binding.tvBindZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BindAlipayActivity.class);
            }
        });
        binding.tvBindWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BindWeChatActivity.class);
            }
        });
        binding.tvBindYhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BindBankCardActivity.class);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {

    }
}
