/*
 * Confirms a testing order. It displays the price and warm prompt passed in the intent along with
 * the account's phone, and loads agreement text on its own request. Tapping pay posts the remark,
 * a fixed order type, the price and the package id through submit without checking any field. A
 * successful response opens payment with the returned order number.
 */
package com.ixvera.aidoctor.diagnosis;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.aidoctor.DiagnosisRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.diagnosis.databinding.ActivityConfirmOrderTestingBinding;
import com.ixvera.aidoctor.diagnosis.model.DiagnosisOrderModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 检测-确认订单
 */
public class ConfirmOrderTestingActivity extends BaseStateActivity<ActivityConfirmOrderTestingBinding> {

    /**
     * Package id from the intent, sent as package_id. It is null if the extra is missing.
     */
    private String aid;
    /**
     * Price from the intent. It is displayed, sent as order_money and forwarded to payment.
     */
    private String shop_price;
    private String warm_prompt;

    @Override
    protected void initViewsAndEvents() {
        initTitle("确认订单", Title.BLACK_TITLE);

        aid = getIntent().getStringExtra("aid");
        shop_price = getIntent().getStringExtra("shop_price");
        warm_prompt = getIntent().getStringExtra("warm_prompt");
        binding.tvDesc.setText(warm_prompt);
        binding.tvPrice.setText(TextUtils.concat("￥", StringUtils.changTVsize(shop_price, .7f)));
        binding.tvAllPrice.setText(StringUtils.changTVsize(shop_price, .7f));
        // The phone number is taken from the logged-in account, not entered here.
        binding.tvPhone.setText(AccountManger.getInstance().getUserInfo().mobile);

        // Unlike the errand screen, nothing is validated here. An empty remark is sent as an empty
        // string, and every tap builds a fresh map and sends a new request.
        binding.tvToPay.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("remark", binding.etInput.getText().toString());
            map.put("order_type", "19");
            map.put("order_money", shop_price);
            map.put("package_id", aid);
            submit(map);
        });
        getConfig();
    }

    /**
     * 协议配置
     */
    private void getConfig() {
        // Agreement content is requested with column_id 19. Only a successful response fills
        // tvDetails, as HTML. A failure is ignored and leaves the view as it was.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/m7505/641568f1b6f87"))
                .addParam("column_id", "19")
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            binding.tvDetails.setText(Html.fromHtml(data.data.getContent()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Posts the map as request params. The parsed DiagnosisOrderModel supplies the order_sn that
     * payment needs.
     */
    private void submit(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(DiagnosisRequestApi.getUrl("/api/m7505/62c8038d96dab"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse<DiagnosisOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DiagnosisOrderModel> data) {
                        // On success the screen hands the price and order number to payment and
                        // closes, so back navigation skips it. Otherwise the message is shown.
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shop_price", shop_price);
                            bundle.putString("order_sn", data.data.order_sn);
                            openActivity(PayNowActivity.class, bundle);
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A transport failure only shows the message, so the screen stays open for
                        // another tap.
                        toast(msg);
                    }
                });
    }
}
