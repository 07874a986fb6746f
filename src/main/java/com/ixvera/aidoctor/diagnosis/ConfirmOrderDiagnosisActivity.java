/*
 * Collects a booking for a package whose id, price and prompt arrive as intent extras, lets the
 * user pick a region, a street detail and a time, and posts the order. initViewsAndEvents fills
 * the labels, builds the time picker into mPvTime before any tap can show it, wires the click
 * listeners and starts a request for rich-text notes. The address field is shared state: either
 * the city picker or onActivityResult writes it, and the pay button reads it to build get_address.
 * When the server accepts the order, the returned order number and the price are handed on to
 * PayNowActivity.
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
import com.ixvera.aidoctor.diagnosis.databinding.ActivityConfirmOrderDiagnosisBinding;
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
public class ConfirmOrderDiagnosisActivity extends BaseStateActivity<ActivityConfirmOrderDiagnosisBinding> {
    /**
     * Package id from the "aid" extra; sent unchanged as package_id.
     */
    private String aid;
    /**
     * Raw price string from the extras; it is displayed, sent as order_money and forwarded to the
     * payment screen.
     */
    private String shop_price;
    private String warm_prompt;
    /**
     * Built once by initTime and null before that call.
     */
    private TimePickerView mPvTime;
    /**
     * Comma-joined region prefix, null until a region is chosen; the city picker and
     * onActivityResult both write it, and the last write wins.
     */
    private String address;

    /**
     * Left empty because each view gets its own listener in initViewsAndEvents.
     */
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
        // TextUtils.concat keeps any spans in the CharSequence that changTVsize returns, so the
        // sized price text survives behind the "￥" prefix.
        binding.tvPrice.setText(TextUtils.concat("￥", StringUtils.changTVsize(shop_price, 0.7f)));
        binding.tvAllPrice.setText(StringUtils.changTVsize(shop_price, 0.7f));
        // Needs a logged-in account, since getUserInfo() is dereferenced directly.
        binding.tvPhone.setText(AccountManger.getInstance().getUserInfo().mobile);
        // 初始化时间
        initTime();

        // The city picker is created anew on each tap and reports the chosen province, city and
        // district.
        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {
                    @Override
                    public void onCityClick(AddressInfo addressInfo) {
                        String proviceName = addressInfo.proviceName;
                        String cityName = addressInfo.cityName;
                        String districtName = addressInfo.districtName;
                        // The label joins the names with no separator.
                        binding.tvLocation.setText(addressInfo.proviceName + addressInfo.cityName + addressInfo.districtName);
                        // For province A, city B and district C this gives "A,B,C,ABC"; the typed
                        // detail is later appended with no separator, so "Room 5" yields
                        // "A,B,C,ABCRoom 5".
                        address = proviceName + "," + cityName + "," + districtName + "," + proviceName + cityName + districtName;
                    }
                }).show();
            }
        });
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Safe to call only because initTime ran earlier in initViewsAndEvents.
                mPvTime.show();
            }
        });
        binding.tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order: region label, typed detail, time; the first empty
                // one shows that view's hint as a toast and stops the submit. This first check
                // reads the visible label, not the address field.
                if (StringUtils.isEmpty(binding.tvLocation.getText().toString())) {
                    toast(binding.tvLocation.getHint().toString());
                    return;
                }
                String strAddress = binding.etAddressInput.getText().toString();
                if (StringUtils.isEmpty(strAddress)) {
                    toast(binding.etAddressInput.getHint().toString());
                    return;
                }
                // If the label holds text but address is still null, string concatenation yields
                // "null" followed by the detail.
                String fullAddress = address + strAddress;
                // Holds whatever onTimeSelect last wrote, in the yyyy-MM-dd HH:mm form.
                String time = binding.tvTime.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    toast(binding.tvTime.getHint().toString());
                    return;
                }
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("receive_time", time);
                stringObjectMap.put("get_address", fullAddress);
                stringObjectMap.put("remark", binding.etInput.getText().toString());
                // This screen always sends order_type "16".
                stringObjectMap.put("order_type", "16");
                stringObjectMap.put("order_money", shop_price);
                stringObjectMap.put("package_id", aid);
                submit(stringObjectMap);
            }
        });
        // Runs once per setup and does not block the form; the notes fill in whenever the reply
        // arrives.
        getConfig();
    }

    /**
     * Fetches content for column 19; on success it renders the returned HTML into tvDetails. Any
     * failure is ignored, so tvDetails keeps its layout text.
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
     * On success, the price and the returned order_sn go to PayNowActivity, and this screen
     * finishes so Back skips the filled form. On failure the message is shown and the user can tap
     * pay again.
     */
    private void submit(Map<String, Object> map) {
        ProRequest.get(mActivity).setUrl(DiagnosisRequestApi.getUrl("/api/m7505/62c8038d96dab"))
                .addParams(map)
                .build().postAsync(new ICallback<MyBaseResponse<DiagnosisOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<DiagnosisOrderModel> data) {
                        // A reply the server rejects arrives here with isSucc false; transport
                        // errors go to onFail instead.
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
     * The allowed range runs from the moment this method runs to the same moment three calendar
     * years later, and the wheels start at the lower bound. Seconds are hidden, so a pick has
     * minute precision.
     */
    private void initTime() {
        // Captured by the listener below, so every formatted time uses this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 3);
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The lower bound is fixed when initTime runs, so a value near it that is picked
                // minutes later can fall before now. Such a pick only toasts, and tvTime keeps its
                // previous text.
                if (date.getTime() < System.currentTimeMillis()) {
                    toast("开始时间不能小于当前时间");
                    return;
                }
                if (binding.tvTime != null) {
                    binding.tvTime.setText(format.format(date));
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
                                // returnData passes the wheels' current date to onTimeSelect
                                // before the picker closes, so validation happens on confirm.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes without calling onTimeSelect, so tvTime is
                                // unchanged.
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    /**
     * Handles only results with request code 1000 and RESULT_OK; other results pass to the
     * superclass alone.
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
            // A missing coordinate falls back to 0.0.
            double longitude = data.getDoubleExtra("lng", 0.0);
            double latitude = data.getDoubleExtra("lat", 0.0);
            binding.tvLocation.setText(name);
            this.address = province + "," + city + "," + area + "," + province + city + area + name + "@" + longitude + "," + latitude;
        }
    }

}
