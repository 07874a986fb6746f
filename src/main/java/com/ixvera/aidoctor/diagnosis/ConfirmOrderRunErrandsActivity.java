/*
 * Collects and submits an errand order. It shows the price and prompt from the launching intent
 * and the account's phone number, and lets the user choose a pickup region, a destination region
 * and a time. Two shared fields hold each region string and are written either by the city picker
 * or by onActivityResult. The pay handler checks every required input, appends the typed detail
 * addresses and posts the order through submit, which hands the order number to payment. getConfig
 * loads agreement text into tvDetails on its own request, apart from the order flow.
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
import com.ixvera.aidoctor.diagnosis.databinding.ActivityConfirmOrderRunErrandsBinding;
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
 * 跑腿代办
 */
public class ConfirmOrderRunErrandsActivity extends BaseStateActivity<ActivityConfirmOrderRunErrandsBinding> {

    /**
     * Package id from the intent, sent as package_id.
     */
    private String aid;
    /**
     * Price from the intent. It is displayed, sent as order_money and forwarded to payment.
     */
    private String shop_price;
    private String warm_prompt;
    private String address;
    /**
     * Pickup region string, in the same format as address and with the same two writers.
     */
    private String addressGet;
    /**
     * Time picker built once by initTime and shared by the time field's click and the picker's own
     * finish and cancel buttons.
     */
    private TimePickerView mPvTime;

    @Override
    protected void initViewsAndEvents() {
        initTitle("确认订单", Title.BLACK_TITLE);

        // Extras missing from the intent leave these fields null.
        aid = getIntent().getStringExtra("aid");
        shop_price = getIntent().getStringExtra("shop_price");
        warm_prompt = getIntent().getStringExtra("warm_prompt");
        binding.tvDesc.setText(warm_prompt);
        binding.tvPrice.setText(TextUtils.concat("￥", StringUtils.changTVsize(shop_price, .7f)));
        binding.tvAllPrice.setText(StringUtils.changTVsize(shop_price, .7f));
        // The phone number comes from the logged-in account's user info rather than from user
        // input.
        binding.tvPhone.setText(AccountManger.getInstance().getUserInfo().mobile);

        // Builds mPvTime up front so that it exists before the time field can be tapped.
        initTime();
        binding.tvLocationGet.setOnClickListener(v -> {
            PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {
                @Override
                public void onCityClick(AddressInfo addressInfo) {
                    String province = addressInfo.proviceName;
                    String city = addressInfo.cityName;
                    String area = addressInfo.districtName;
                    // The label shows the names joined with no separator, while the stored value
                    // is comma-separated. For province P, city C and district D, the label reads
                    // "PCD" and addressGet becomes "P,C,D,PCD".
                    binding.tvLocationGet.setText(addressInfo.proviceName + addressInfo.cityName + addressInfo.districtName);
                    addressGet = province + "," + city + "," + area + "," + province + city + area;
                }
            }).show();
        });
        // Same as the pickup picker, but it writes the destination label and address.
        binding.tvLocation.setOnClickListener(v -> {
            PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {
                @Override
                public void onCityClick(AddressInfo addressInfo) {
                    String province = addressInfo.proviceName;
                    String city = addressInfo.cityName;
                    String area = addressInfo.districtName;
                    binding.tvLocation.setText(addressInfo.proviceName + addressInfo.cityName + addressInfo.districtName);
                    address = province + "," + city + "," + area + "," + province + city + area;
                }
            }).show();
        });
        binding.tvTime.setOnClickListener(v -> {
            mPvTime.show();
        });
        // The checks run in a fixed order: destination region, destination detail, pickup region,
        // pickup detail, then time. The first missing value toasts its own field's hint and stops,
        // so only one message is shown per tap.
        binding.tvToPay.setOnClickListener(v -> {
            if (StringUtils.isEmpty(address)) {
                toast(binding.tvLocation.getHint().toString());
                return;
            }
            String inputAddress = binding.etInputAddress.getText().toString();
            if (StringUtils.isEmpty(inputAddress)) {
                toast(binding.etInputAddress.getHint().toString());
                return;
            }
            // The detail is appended with no separator, so "P,C,D,PCD" plus "Room 5" gives
            // "P,C,D,PCDRoom 5".
            String goAddress = address + inputAddress;
            if (StringUtils.isEmpty(addressGet)) {
                toast(binding.tvLocationGet.getHint().toString());
                return;
            }
            String inputAddressGet = binding.etAddressInput.getText().toString();
            if (StringUtils.isEmpty(inputAddressGet)) {
                toast(binding.etAddressInput.getHint().toString());
                return;
            }
            String getAddress = addressGet + inputAddressGet;
            // The time text is set only by the picker's onTimeSelect, in yyyy-MM-dd HH:mm form, so
            // it stays empty until a valid time is chosen.
            String time = binding.tvTime.getText().toString();
            if (StringUtils.isEmpty(time)) {
                toast(binding.tvTime.getHint().toString());
                return;
            }

            // The remark is sent even when empty because it is not validated.
            Map<String, Object> map = new HashMap<>();
            map.put("receive_time", time);
            map.put("get_address", getAddress);
            map.put("go_address", goAddress);
            map.put("remark", binding.etInput.getText().toString());
            map.put("order_type", "18");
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
     * Posts the collected map as request params. The parsed DiagnosisOrderModel supplies the
     * order_sn that payment needs.
     */
    private void submit(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(DiagnosisRequestApi.getUrl("/api/m7505/62c8038d96dab"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse<DiagnosisOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DiagnosisOrderModel> data) {
                        if (data.isSucc()) {
                            // Only the price and the returned order number are passed on to
                            // payment. Finishing here means going back from payment skips this
                            // screen. On a failed or unsuccessful response the screen stays as it
                            // is and shows the message.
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
                        // A transport failure only shows the message, so the filled form stays
                        // available for another tap.
                        toast(msg);
                    }
                });
    }

    /**
     * Times can be chosen from now up to three years ahead, and the picker opens on the current
     * moment.
     */
    private void initTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 3);
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Minute precision matches the picker columns, since seconds are not shown.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String time = format.format(date);
                // A past time is rejected with a toast and tvTime keeps its previous value, so the
                // submit check still sees the old text or an empty one.
                if (date.getTime() < System.currentTimeMillis()) {
                    toast("开始时间不能小于当前时间");
                    return;
                }
                // Guards against the binding's view being gone when the callback fires.
                if (binding.tvTime != null) {
                    binding.tvTime.setText(time);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(startDate)//默认选中
                .isCenterLabel(true) //是否显示为对齐样式
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "日", "时", "分", "")
                .setOutSideCancelable(true)//点击外部dismiss default true
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the built-in buttons. Finish calls
                        // returnData, which delivers the selection to onTimeSelect, and then
                        // dismisses. Cancel only dismisses, so no time is set.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        final TextView cancel = v.findViewById(R.id.tv_cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result data is read only after both the request code and RESULT_OK match, so a cancelled
        // result with null data is never touched.
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change anything. Request 1001 fills the destination, and
        // request 1000 fills the pickup.
        if (requestCode == 1001 && RESULT_OK == resultCode) {
            String province = data.getStringExtra("province");
            String provinceCode = data.getStringExtra("provinceCode");
            String city = data.getStringExtra("city");
            String cityCode = data.getStringExtra("cityCode");
            String area = data.getStringExtra("district");
            String areaCode = data.getStringExtra("districtCode");
            String addressdetail = data.getStringExtra("title");
            String snippet = data.getStringExtra("snippet");
            // Missing coordinates default to 0, which gives "@0.0,0.0" in the stored string.
            double lng = data.getDoubleExtra("lng", 0);
            double lat = data.getDoubleExtra("lat", 0);
            binding.tvLocation.setText(addressdetail);
            // The label shows only the returned title. The stored string is the region plus the
            // title plus "@lng,lat", for example "P,C,D,PCDTitle@lng,lat", and the typed detail is
            // appended later at submit.
            address = province + "," + city + "," + area + "," + province + city + area + addressdetail + "@" + lng + "," + lat;
        } else if (requestCode == 1000 && RESULT_OK == resultCode) {
            String province = data.getStringExtra("province");
            String provinceCode = data.getStringExtra("provinceCode");
            String city = data.getStringExtra("city");
            String cityCode = data.getStringExtra("cityCode");
            String area = data.getStringExtra("district");
            String areaCode = data.getStringExtra("districtCode");
            String addressdetail = data.getStringExtra("title");
            String snippet = data.getStringExtra("snippet");
            double lng = data.getDoubleExtra("lng", 0);
            double lat = data.getDoubleExtra("lat", 0);
            // Same as the destination branch, but it writes the pickup label and addressGet.
            binding.tvLocationGet.setText(addressdetail);
            addressGet = province + "," + city + "," + area + "," + province + city + area + addressdetail + "@" + lng + "," + lat;
        }
    }
}
