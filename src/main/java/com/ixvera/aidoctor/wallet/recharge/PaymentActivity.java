/*
 * Pays for a chosen recharge option by WeChat, Alipay or wallet balance. Tapping a method row sets
 * payType and moves the check icon; tapping pay shows a loading popup and calls pay, which creates
 * an order and passes its order_sn to wxPay, aliPay or orderPay by payType. Alipay runs on a
 * worker thread and reports back through mHandler, WeChat success arrives as a PaySuccessEvent,
 * and balance success comes straight from the server reply. Every success path opens
 * SuccessReturnsActivity with payType, sets RESULT_OK and finishes; a twelve-hour countdown closes
 * the screen otherwise.
 */
package com.ixvera.aidoctor.wallet.recharge;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ixvera.aidoctor.WalletRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.PayResult;
import com.ixvera.aidoctor.base.bean.WxPayBean;
import com.ixvera.aidoctor.base.event.PaySuccessEvent;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.databinding.ActivityPaymentBinding;
import com.ixvera.aidoctor.wallet.model.RechageOrderModel;
import com.ixvera.aidoctor.wallet.model.RechargeModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PaymentActivity extends BaseStateActivity<ActivityPaymentBinding> {


    private RechargeModel item; //充值的金额信息


    /**
     * Selected method: 1 WeChat, 2 Alipay, 3 balance. It defaults to WeChat, the same default
     * SuccessReturnsActivity uses, and is read both when the order reply arrives and when the
     * result screen is opened.
     */
    private int payType = 1;
    /**
     * Built once in initViewsAndEvents and reused for every pay tap, so it exists before
     * onClickEvent can run; each payment path dismisses it when its flow fails or hands off.
     */
    private BasePopupView basePopupView;

    /**
     * Returns true; payWxSuccess is an EventBus subscriber and only receives PaySuccessEvent while
     * this screen is registered.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        // pay reads payable_money and aid from this object without a null check, so the screen
        // expects RechargeActivity to always supply the item extra.
        item = (RechargeModel) getIntent().getSerializableExtra("item");
        if (item != null) {
            binding.tvPrice.setText(StringUtils.changTVsize(item.payable_money, 0.7f));
        }

        /**
         * 计时器
         */
        CountDownTimer countDownTimer = new CountDownTimer(12 * 60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String stringTime;
                // Each unit is the total in that unit minus the larger units already taken; for
                // example 3,725,000 ms gives 0 days, 1 hour (3,725,000 / 3,600,000), 2 minutes (62
                // − 60) and 5 seconds (3,725 − 3,600 − 120).
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long second = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                if (second >= 60) {
                    second = second % 60;
                    min = min + second / 60;
                }
                if (min >= 60) {
                    min = min % 60;
                    hour = hour + min / 60;
                }
                // Pads each part below 10 with a leading zero, so 1 hour 2 minutes 5 seconds reads
                // 01:02:05 and a full 43,200,000 ms reads 12:00:00.
                stringTime = (hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour)) + ":" + (min < 10 ? "0" + String.valueOf(min) : String.valueOf(min)) + ":" + (second < 10 ? "0" + String.valueOf(second) : String.valueOf(second));
                binding.tvPayTime.setText("支付剩余时间：" + stringTime);
            }

            @Override
            public void onFinish() {
                // Closing without setResult sends RESULT_CANCELED, so RechargeActivity stays open
                // and another option can be picked.
                finish();
            }
        };
        countDownTimer.start();


        initTitle("立即支付", Title.BLACK_TITLE);
        // The pay button and all three method rows use this activity as listener; onClickEvent
        // tells them apart by view id.
        binding.tvPay.setOnClickListener(this);
        binding.tvWx.setOnClickListener(this);
        binding.tvZfb.setOnClickListener(this);
        binding.tvYuer.setOnClickListener(this);
        basePopupView = new XPopup.Builder(mActivity)
                .asCustom(new LoadingPopupView(mActivity, 0));


    }

    @Override
    public void onClickEvent(View view) {
        // Each method branch loads the icons, gives them bounds of their minimum size because
        // setCompoundDrawables draws a drawable only within bounds already set, then puts the
        // selected check on the tapped row and the grey one on the other two.
        if (view.getId() == R.id.tv_wx) { //微信
            payType = 1;
            Drawable drawableWx = getResources().getDrawable(R.mipmap.ic_bind_wx);
            Drawable drawableZfb = getResources().getDrawable(R.mipmap.ic_bind_zfb);
            Drawable drawableChecked = getResources().getDrawable(R.mipmap.ic_check_selected);
            Drawable drawableNoChecked = getResources().getDrawable(R.mipmap.ic_check_unselect_gray);

            drawableWx.setBounds(0, 0, drawableWx.getMinimumWidth(), drawableWx.getMinimumHeight());
            drawableZfb.setBounds(0, 0, drawableZfb.getMinimumWidth(), drawableZfb.getMinimumHeight());
            drawableNoChecked.setBounds(0, 0, drawableNoChecked.getMinimumWidth(), drawableNoChecked.getMinimumHeight());
            drawableChecked.setBounds(0, 0, drawableChecked.getMinimumWidth(), drawableChecked.getMinimumHeight());
            binding.tvWx.setCompoundDrawables(drawableWx, null, drawableChecked, null);
            binding.tvZfb.setCompoundDrawables(drawableZfb, null, drawableNoChecked, null);
            // No balance icon is loaded here, so tv_yuer keeps its current left drawable from
            // getCompoundDrawables()[0] and only its right-side check changes.
            binding.tvYuer.setCompoundDrawables(binding.tvYuer.getCompoundDrawables()[0], null, drawableNoChecked, null);

        } else if (view.getId() == R.id.tv_zfb) {
            payType = 2;
            Drawable drawableWx = getResources().getDrawable(R.mipmap.ic_bind_wx);
            Drawable drawableZfb = getResources().getDrawable(R.mipmap.ic_bind_zfb);
            Drawable drawableChecked = getResources().getDrawable(R.mipmap.ic_check_selected);
            Drawable drawableNoChecked = getResources().getDrawable(R.mipmap.ic_check_unselect_gray);

            drawableWx.setBounds(0, 0, drawableWx.getMinimumWidth(), drawableWx.getMinimumHeight());
            drawableZfb.setBounds(0, 0, drawableZfb.getMinimumWidth(), drawableZfb.getMinimumHeight());
            drawableNoChecked.setBounds(0, 0, drawableNoChecked.getMinimumWidth(), drawableNoChecked.getMinimumHeight());
            drawableChecked.setBounds(0, 0, drawableChecked.getMinimumWidth(), drawableChecked.getMinimumHeight());
            binding.tvWx.setCompoundDrawables(drawableWx, null, drawableNoChecked, null);
            binding.tvZfb.setCompoundDrawables(drawableZfb, null, drawableChecked, null);
            binding.tvYuer.setCompoundDrawables(binding.tvYuer.getCompoundDrawables()[0], null, drawableNoChecked, null);
        } else if (view.getId() == R.id.tv_yuer) {
            payType = 3;
            Drawable drawableWx = getResources().getDrawable(R.mipmap.ic_bind_wx);
            Drawable drawableZfb = getResources().getDrawable(R.mipmap.ic_bind_zfb);
            Drawable drawableChecked = getResources().getDrawable(R.mipmap.ic_check_selected);
            Drawable drawableNoChecked = getResources().getDrawable(R.mipmap.ic_check_unselect_gray);

            drawableWx.setBounds(0, 0, drawableWx.getMinimumWidth(), drawableWx.getMinimumHeight());
            drawableZfb.setBounds(0, 0, drawableZfb.getMinimumWidth(), drawableZfb.getMinimumHeight());
            drawableNoChecked.setBounds(0, 0, drawableNoChecked.getMinimumWidth(), drawableNoChecked.getMinimumHeight());
            drawableChecked.setBounds(0, 0, drawableChecked.getMinimumWidth(), drawableChecked.getMinimumHeight());
            binding.tvWx.setCompoundDrawables(drawableWx, null, drawableNoChecked, null);
            binding.tvZfb.setCompoundDrawables(drawableZfb, null, drawableNoChecked, null);
            binding.tvYuer.setCompoundDrawables(binding.tvYuer.getCompoundDrawables()[0], null, drawableChecked, null);
        } else if (view.getId() == R.id.tv_pay) { //立即支付
            basePopupView.show();
            pay();
        }
    }

    /**
     * 支付宝支付
     */
    public static final int ZFBPAY = 2;
    /**
     * Order string from the server, written in aliPay's callback and read by payRunnable on the
     * worker thread, so it is set before that thread starts.
     */
    private String orderInfo = "";

    /**
     * Requests the Alipay order string for orderNo and, when one comes back, starts payRunnable on
     * a new thread. An empty string ends the flow silently after dismissing the popup; an error
     * reply or a failed request dismisses it and shows the message.
     */
    private void aliPay(String orderNo) {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/62e342a23919c"))
                .addParam("order_sn", orderNo)
                .addParam("order_config_id", 13)
                .build().postAsync(true, new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            basePopupView.dismiss();
                            if (StringUtils.isEmpty(data.data)) {
                                return;
                            }
                            orderInfo = data.data;
                            // payV2 waits for the Alipay flow to return, so it runs off the main
                            // thread and its result comes back through mHandler.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            basePopupView.dismiss();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        basePopupView.dismiss();
                        toast(msg);
                    }
                });
    }

    /**
     * 支付宝支付
     */

    private Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(mActivity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // Wraps the result map with what = 2 so mHandler can handle it on the main thread,
            // where the toast and the next screen can be shown.
            Message msg = new Message();
            msg.what = 2;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == ZFBPAY) {
                // Only resultStatus decides the outcome; any other status shows a failure toast
                // and leaves this screen open so the user can pay again or switch method.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("payType", payType);
                    openActivity(SuccessReturnsActivity.class, bundle);
                    // RESULT_OK before finish lets RechargeActivity see a successful request 1111
                    // and close as well, so both screens leave the back stack.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    toast("支付失败");
                }
            }
        }
    };

//============================== 支付 ==================================

    /**
     * 微信支付
     *
     * @param orderNo
     */

    private void wxPay(String orderNo) {
        // Fetches WeChat prepay fields for orderNo and passes them to the WeChat SDK as a PayReq.
        // The popup is dismissed as soon as any reply arrives; a null payload ends the flow
        // silently. Success is not handled here but in payWxSuccess when a PaySuccessEvent
        // arrives.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/62e335233b477"))
                .addParam("order_sn", orderNo)
                .addParam("wxpaytype", "AppPay")
                .addParam("order_config_id", 13)
                .build().postAsync(true, new ICallback<MyBaseResponse<WxPayBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayBean> data) {
                        basePopupView.dismiss();
                        if (data.isSucc()) {
                            WxPayBean payBean = data.data;
                            if (payBean != null) {
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, null);
                                msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
                                // Copies the server fields into the PayReq as received, with
                                // timeStamp turned into a String by concatenation; the sign was
                                // produced for these exact values, so they must not be altered.
                                PayReq request = new PayReq();
                                request.appId = payBean.getAppid();
                                request.partnerId = payBean.getPartnerid();
                                request.prepayId = payBean.getPrepayid();
                                request.packageValue = payBean.getPackageX();
                                request.nonceStr = payBean.getNoncestr();
                                request.timeStamp = payBean.getTimestamp() + "";
                                request.sign = payBean.getSign();
                                msgApi.sendReq(request);
                            }
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        basePopupView.dismiss();
                        toast(msg);
                    }
                });
    }

    //第一步下单
    private void pay() {
        // Sends the option's payable_money and aid, then branches on payType as it stands when the
        // reply arrives. An error reply or failed request shows the message and dismisses the
        // popup; on success the popup stays up for the payment call that follows.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m7505/636f632a12277"))
                .addParam("payable_money", item.payable_money)
                .addParam("product_id", item.aid)
                .build().postAsync(true, new ICallback<MyBaseResponse<RechageOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<RechageOrderModel> data) {
                        if (data.isSucc()) {
                            if (payType == 1) { //微信支付
                                wxPay(data.data.order_sn);
                            } else if (payType == 2) { // 支付宝支付
                                aliPay(data.data.order_sn);
                            } else if (payType == 3) { //余额支付
                                orderPay(data.data.order_sn);
                            }
                        } else {
                            toast(data.msg);
                            basePopupView.dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        basePopupView.dismiss();
                    }
                });
    }

    /**
     * 余额支付
     *
     * @param orderSn
     */
    private void orderPay(String orderSn) {
        // Pays the order from the wallet balance in a single request with no client SDK step, so a
        // success reply leads straight to the result screen with RESULT_OK, as on the Alipay path;
        // the popup is dismissed only on failure, since a success finishes the screen.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/641ea9f00a6ae"))
                .addParam("order_sn", orderSn)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("payType", payType);

                            openActivity(SuccessReturnsActivity.class, bundle);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            toast(data.msg);
                            basePopupView.dismiss();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        basePopupView.dismiss();
                    }
                });
    }

    /**
     * 微信支付成功的回调
     *
     * @param wxScan
     */
    @Subscribe
    public void payWxSuccess(PaySuccessEvent wxScan) {
        Log.e("api2", "PaySuccessEvent");
        // Any non-null event counts as success and its fields are never read; payType is whichever
        // row is selected at that moment.
        if (wxScan != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("payType", payType);
            openActivity(SuccessReturnsActivity.class, bundle);
            setResult(RESULT_OK);
            finish();
        }
    }
}
