/*
 * Takes a package booking from extras and user input, checks it, and posts an order, then hands
 * the returned order number to PayNowActivity. initViewsAndEvents reads aid, shop_price and
 * warm_prompt, fills the labels, builds the time picker into mPvTime, wires listeners for region,
 * time and pay, and starts a request for HTML notes. The pay listener reads the address field,
 * which is written either by the city picker or by a place result in onActivityResult, so it only
 * passes once one of those has run. Server rejection and transport failure both end in a toast,
 * leaving the form intact for another try.
 */
package com.ixvera.aidoctor.diagnosis;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.aidoctor.DiagnosisRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.bean.TreatyBean;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.diagnosis.databinding.ActivityConfirmOrderNursingWorkersBinding;
import com.ixvera.aidoctor.diagnosis.model.DiagnosisOrderModel;
import com.ixvera.base.pickercity.AddressInfo;
import com.ixvera.base.pickercity.PickerUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认预约
 */
public class ConfirmOrderNursingWorkersActivity extends BaseStateActivity<ActivityConfirmOrderNursingWorkersBinding> {
    /**
     * Sent as package_id without any check.
     */
    private String aid;
    /**
     * Shown, sent as order_money and forwarded to the payment screen.
     */
    private String shop_price;
    private String warm_prompt;
    /**
     * Null until initTime assigns it.
     */
    private TimePickerView mPvTime;
    /**
     * Stays null until a region is picked or a place result arrives; the pay check depends on it.
     */
    private String address;

    @Override
    public void onClickEvent(View v) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("确认订单", Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        shop_price = getIntent().getStringExtra("shop_price");
        warm_prompt = getIntent().getStringExtra("warm_prompt");

        binding.tvDesc.setText(warm_prompt);
        // TextUtils.concat keeps the spans produced by changTVsize after the currency sign.
        binding.tvPrice.setText(TextUtils.concat("￥", StringUtils.changTVsize(shop_price, 0.7f)));
        binding.tvAllPrice.setText(StringUtils.changTVsize(shop_price, 0.7f));
        // Requires stored user info, since mobile is read without a null check.
        binding.tvPhone.setText(AccountManger.getInstance().getUserInfo().mobile);
        // 初始化时间
        initTime();

        // Each tap builds a fresh city picker whose callback updates both the label and address.
        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {
                    @Override
                    public void onCityClick(AddressInfo addressInfo) {
                        String proviceName = addressInfo.proviceName;
                        String cityName = addressInfo.cityName;
                        String districtName = addressInfo.districtName;
                        binding.tvLocation.setText(addressInfo.proviceName + addressInfo.cityName + addressInfo.districtName);
                        // Province A, city B and district C give "A,B,C,ABC", which becomes the
                        // prefix of get_address.
                        address = proviceName + "," + cityName + "," + districtName + "," + proviceName + cityName + districtName;
                    }
                }).show();
            }
        });
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works because initTime ran earlier in setup.
                mPvTime.show();
            }
        });
        binding.tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check reads the address field, not the label, so a label set some other way
                // does not count; the toast reuses the label's hint.
                if (StringUtils.isEmpty(address)) {
                    toast(binding.tvLocation.getHint().toString());
                    return;
                }
                String strAddress = binding.etInputAddress.getText().toString();
                if (StringUtils.isEmpty(strAddress)) {
                    toast(binding.etInputAddress.getHint().toString());
                    return;
                }
                // The detail is appended with no separator, so "A,B,C,ABC" plus "Room 5" yields
                // "A,B,C,ABCRoom 5".
                String fullAddress = address + strAddress;
                // Empty until a time passes onTimeSelect's check.
                String time = binding.tvTime.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    toast(binding.tvTime.getHint().toString());
                    return;
                }
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("receive_time", time);
                stringObjectMap.put("get_address", fullAddress);
                stringObjectMap.put("remark", binding.etInput.getText().toString());
                // This screen always sends order_type "17".
                stringObjectMap.put("order_type", "17");
                stringObjectMap.put("order_money", shop_price);
                stringObjectMap.put("package_id", aid);
                submit(stringObjectMap);
            }
        });
        // Its outcome affects only tvDetails, never the form or its checks.
        getConfig();
    }

    /**
     * Requests content for column 19 and, when the reply is marked successful, renders its HTML
     * into tvDetails; failures are silent.
     */
    private void getConfig() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/m7505/641568f1b6f87"))
                .addParam("column_id", "19")
                .build().getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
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

    /**
     * Posts the collected map. On acceptance it opens PayNowActivity with the price and the
     * returned order_sn and finishes, so Back does not return to the filled form. Either a
     * rejection message or a transport error is toasted, and the user can tap pay again.
     */
    private void submit(Map<String, Object> map) {
        ProRequest.get(mActivity).setUrl(DiagnosisRequestApi.getUrl("/api/m7505/62c8038d96dab"))
                .addParams(map)
                .build().postAsync(new ICallback<MyBaseResponse<DiagnosisOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DiagnosisOrderModel> data) {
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
                        toast(msg);
                    }
                });
    }


    /**
     * The range runs from the time of this call to three calendar years later, starting at the
     * lower bound, with seconds hidden.
     */
    private void initTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only the year is raised, so month, day and time of day stay as they were at the call.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 3);
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatting happens before the past-time check, so a rejected pick is formatted
                // and then discarded.
                String time = format.format(date);
                // The lower bound is fixed at setup, so the initial wheel value, confirmed later,
                // can already be in the past and is refused with a toast.
                if (date.getTime() < System.currentTimeMillis()) {
                    toast("开始时间不能小于当前时间");
                    return;
                }
                if (binding.tvTime != null) {
                    binding.tvTime.setText(time);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .setRangDate(startDate, endDate)
                .setDate(startDate)
                .isCenterLabel(true)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "日", "时", "分", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        TextView tv_finish = view.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Pushes the current wheel date into onTimeSelect, then closes the
                                // picker.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes the picker without a callback, so the previous time
                                // stays.
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    /**
     * Acts only on request code 1000 with RESULT_OK and overwrites whatever the city picker set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && RESULT_OK == resultCode) {
            String province = data.getStringExtra("province");
            data.getStringExtra("provinceCode");
            String city = data.getStringExtra("city");
            data.getStringExtra("cityCode");
            String area = data.getStringExtra("district");
            data.getStringExtra("districtCode");
            String name = data.getStringExtra("title");
            data.getStringExtra("snippet");
            double longitude = data.getDoubleExtra("lng", 0.0);
            // Missing coordinates read as 0.0.
            double latitude = data.getDoubleExtra("lat", 0.0);
            binding.tvLocation.setText(name);
            this.address = province + "," + city + "," + area + "," + province + city + area + name + "@" + longitude + "," + latitude;
        }
    }

}
