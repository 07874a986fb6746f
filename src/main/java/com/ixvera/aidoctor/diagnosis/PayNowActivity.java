/*
 * Lets the user pick WeChat, Alipay or balance payment for an order, runs the matching payment
 * flow, and opens PaymentResultsActivity when it succeeds. The order number and price come from
 * the launching intent. Clicking a method row sets `type`, and the pay button dispatches on it.
 * The WeChat and Alipay flows first post the order number to the server to get signed payment
 * data: WeChat success arrives later as a PaySuccessEvent handled by payWxSuccess, while Alipay's
 * blocking PayTask runs on a worker thread and posts its result to mHandler. A 12-hour countdown
 * started during setup shows the time left and closes the screen when it ends.
 */
package com.ixvera.aidoctor.diagnosis;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ixvera.aidoctor.DiagnosisRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.PayResult;
import com.ixvera.aidoctor.base.bean.WxPayBean;
import com.ixvera.aidoctor.base.event.PaySuccessEvent;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.diagnosis.databinding.ActivityPayNowBinding;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PayNowActivity extends BaseStateActivity<ActivityPayNowBinding> {

    /**
     * order_sn is read from the intent once and sent with every payment request and result bundle.
     * orderInfo carries the Alipay order string from aliPay's response to payRunnable.
     */
    private String order_sn, orderInfo;
    /**
     * 1 means WeChat, 2 Alipay and 3 balance, as set by the row listeners. It starts at 1, so
     * pressing pay without touching a row takes the WeChat path. PaymentResultsActivity receives
     * the same value to label the method.
     */
    private int type = 1;
    /**
     * Tags the Message that payRunnable sends, so mHandler can tell an Alipay result apart from
     * other messages.
     */
    public static final int ZFBPAY = 2;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        this.initTitle("立即支付", Title.BLACK_TITLE);
        String shop_price = getIntent().getStringExtra("shop_price");
        order_sn = getIntent().getStringExtra("order_sn");
        binding.tvShopPrice.setText(StringUtils.changTVsize(shop_price, 0.7f));

        // Each row listener sets type and marks only its own icon as selected, graying the other
        // two, so the icons always mirror the current type.
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                binding.ivWx.setImageResource(R.mipmap.ic_check_selected);
                binding.ivAl.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivYue.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });

        binding.llAl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAl.setImageResource(R.mipmap.ic_check_selected);
                binding.ivYue.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });


        binding.llYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAl.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivYue.setImageResource(R.mipmap.ic_check_selected);
            }
        });

        // Only values 1 to 3 are ever assigned to type, so each press starts exactly one payment
        // flow.
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) {
                    pay();
                } else if (type == 2) {
                    aliPay();
                } else if (type == 1) {
                    wxPay();
                }
            }
        });

        // The countdown starts as soon as the views are set up, regardless of whether any payment
        // is attempted.
        initTime();
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Asks the server for signed WeChat app-pay parameters for this order, then hands them to the
     * WeChat app through sendReq. The method does not wait for a result: completion is picked up
     * by payWxSuccess. A non-success reply shows the server message, a success with null data does
     * nothing, and onFail leaves the screen as it is.
     */
    private void wxPay() {
        ProRequest.get(mActivity)
                .setUrl(DiagnosisRequestApi.getUrl("/api/m7505/62e335233b477"))
                .addParam("order_sn", order_sn)
                .addParam("wxpaytype", "AppPay")
                .addParam("order_config_id", 13)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<WxPayBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayBean> data) {
                        if (data.isSucc()) {
                            WxPayBean payDataRsp = data.data;
                            if (payDataRsp != null) {
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, null);
                                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                request.appId = payDataRsp.getAppid();
                                request.partnerId = payDataRsp.getPartnerid();
                                request.prepayId = payDataRsp.getPrepayid();
                                request.packageValue = payDataRsp.getPackageX();
                                request.nonceStr = payDataRsp.getNoncestr();
                                // PayReq takes the timestamp as a String, so the value is
                                // concatenated with an empty literal to convert it.
                                request.timeStamp = payDataRsp.getTimestamp() + "";
                                request.sign = payDataRsp.getSign();
                                wxapi.sendReq(request);
                            }
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Fetches a signed Alipay order string for this order. Only a non-empty string starts
     * payRunnable, on a new thread, because PayTask.payV2 blocks until the user leaves Alipay. An
     * empty string does nothing, and a non-success reply shows the server message.
     */
    private void aliPay() {
        ProRequest.get(mActivity)
                .setUrl(DiagnosisRequestApi.getUrl("/api/m7505/62e342a23919c"))
                .addParam("order_sn", order_sn)
                .addParam("order_config_id", 13)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            if (!StringUtils.isEmpty(data.data)) {
                                // The field must be set before the thread starts, because
                                // payRunnable reads orderInfo instead of taking it as a parameter.
                                orderInfo = data.data;
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Balance payment: the server settles it directly, so a success response is final and the
     * result screen opens at once. A non-success response shows its message and leaves the user here.
     */
    private void pay() {
        ProRequest.get(mActivity)
                .setUrl(DiagnosisRequestApi.getUrl("/api/m7505/641ea9f00a6ae"))
                .addParam("order_sn", order_sn)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_sn", order_sn);
                            // On this path type is 3, so the result screen falls through to its
                            // default branch and shows balance payment.
                            bundle.putInt("type", type);
                            openActivity(PaymentResultsActivity.class, bundle);
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }




    /**
     * Runs on the worker thread started by aliPay. payV2 returns Alipay's result map after the
     * payment UI closes. The map is wrapped in a Message tagged ZFBPAY and posted to mHandler, so
     * that opening the next screen and showing toasts happen on the UI thread.
     */
    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = ZFBPAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * The Handler is created with the no-argument constructor while the activity is constructed,
     * so it is bound to the main thread's looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ZFBPAY) {
                // The unchecked cast holds because payRunnable is the only sender of ZFBPAY
                // messages, and it always puts the result Map in obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn", order_sn);
                    bundle.putInt("type", type);
                    openActivity(PaymentResultsActivity.class, bundle);
                    finish();
                } else {
                    // Any other status, including cancellation or a null status (TextUtils.equals
                    // accepts null), shows a generic failure toast and leaves the user here to try
                    // again.
                    toast("支付失败");
                }
            }
        }
    };

    /**
     * Counts down 12 hours in one-second ticks and shows the remaining time as HH:MM:SS. For
     * example, with 3,725,000 ms left, hour = 1, minute = (3725 − 3600) / 60 = 2 and second = 3725
     * − 3600 − 120 = 5, which displays 01:02:05.
     */
    private void initTime() {
        //创建CountDownTimer对象
        CountDownTimer cdt = new CountDownTimer(12 * 60 * 60 * 1000L, 1000) {
            //重写onTick方法，每隔countDownInterval回调一次方法
            @Override
            public void onTick(long millisUntilFinished) {
                // 小时
                long hour = millisUntilFinished / (60 * 60 * 1000);
                // 分钟
                long minute = ((millisUntilFinished / 1000) - hour * 60 * 60) / 60;
                // 秒
                long second = (millisUntilFinished / 1000) - hour * 60 * 60 - minute * 60;
                if (second >= 60) {
                    long leftoverSeconds = second % 60;
                    minute += second / 60;
                    second = leftoverSeconds;
                }
                if (minute >= 60) {
                    long leftoverMinutes = minute % 60;
                    hour += minute / 60;
                    minute = leftoverMinutes;
                }
                String hourStr = hour + "";
                String minStr = minute + "";
                String secStr = second + "";
                // Each part is zero-padded to two digits. hour starts at 12 at most, so it never
                // needs more than two digits.
                if (hour < 10) {
                    hourStr = 0 + "" + hour;
                }
                if (minute < 10) {
                    minStr = 0 + "" + minute;
                }
                if (second < 10) {
                    secStr = 0 + "" + second;
                }

                binding.tvTime.setText("支付剩余时间：" + hourStr + ":" + minStr + ":" + secStr);
            }

            //重写onFinish方法,倒计时结束执行onFinish方法
            @Override
            public void onFinish() {
                // When the 12 hours run out the payment screen closes without opening the result
                // screen.
                finish();
            }
        };
        //调用cdt.start()方法使倒计时开始
        cdt.start();
    }


    /**
     * 微信支付回调
     */
    @Subscribe
    public void payWxSuccess(PaySuccessEvent event) {
        Log.e("api2", "PaySuccessEvent");
        // The event's contents are not inspected: any non-null PaySuccessEvent counts as success
        // for this order and passes the current type (1 on the WeChat path) to the result screen.
        if (event != null) {
            Bundle bundle = new Bundle();
            bundle.putString("order_sn", order_sn);
            bundle.putInt("type", type);
            openActivity(PaymentResultsActivity.class, bundle);
            finish();
        }
    }

}
