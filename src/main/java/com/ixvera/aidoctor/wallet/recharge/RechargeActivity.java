/*
 * Lists recharge options from the server, lets the user pick one and starts PaymentActivity for a
 * result with the chosen option. The check flag on each item holds the single-selection state: the
 * first item is preselected on load, a tap clears every flag and sets one, and the recharge button
 * sends the first checked item. When PaymentActivity returns RESULT_OK for request 1111, this
 * screen finishes too.
 */
package com.ixvera.aidoctor.wallet.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.WalletRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.wallet.adapter.RechargeAdapter;
import com.ixvera.aidoctor.wallet.databinding.ActivityRechargeBinding;
import com.ixvera.aidoctor.wallet.model.RechargeModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RechargeActivity extends BaseStateActivity<ActivityRechargeBinding> {

    private RechargeAdapter rechargeAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("充值", Title.BLACK_TITLE);
        rechargeAdapter = new RechargeAdapter();
        binding.recycler.setAdapter(rechargeAdapter);
        // Keeps exactly one item checked by clearing every flag before setting the tapped one;
        // notifyDataSetChanged redraws all rows, since any of them may have lost its check.
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < rechargeAdapter.getData().size(); i++) {
                    rechargeAdapter.getItem(i).check = false;
                }

                rechargeAdapter.getItem(position).check = true;
                rechargeAdapter.notifyDataSetChanged();
            }
        });
        binding.tvRecharge.setOnClickListener(this);

        // The progress view stays up until onReload's request answers; every callback branch
        // switches back to the content view, errors included.
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636f522d2dbe9"))
                .build().postAsync(new ICallback<MyBaseListResponse<RechargeModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<RechargeModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Preselects the first option so the recharge button works without a
                            // tap; an empty list leaves nothing checked, and the button then asks
                            // the user to choose an amount.
                            if (!data.data.isEmpty()) {
                                data.data.get(0).check = true;
                            }
                            rechargeAdapter.setList(data.data);
                        } else {
                            showContentView();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
        // Only tv_recharge uses this listener, so the view id isn't checked; the first checked
        // item is taken, and the single-selection rule means there is at most one.
        RechargeModel item = null;
        for (int i = 0; i < rechargeAdapter.getData().size(); i++) {
            if (rechargeAdapter.getItem(i).check) {
                item = rechargeAdapter.getItem(i);
                break;
            }
        }
        if (item == null) {
            toast("请选择充值金额");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            // 1111 must match the request code checked in onActivityResult.
            openActivityForResult(PaymentActivity.class, bundle, 1111);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a paid result closes this screen; a back press or the twelve-hour timeout in
        // PaymentActivity returns here so another option can be chosen.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
