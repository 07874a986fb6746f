/*
 * Receives WeChat Pay results. onCreate builds an IWXAPI and hands it the launching Intent, and
 * onNewIntent does the same for intents sent to a running instance, so the SDK calls onResp.
 * errCode 0 posts a PaySuccessEvent on the default EventBus, -2 shows a cancel toast, and any
 * other code shows a failure toast. Every outcome finishes the activity.
 */
package com.ixvera.aidoctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvera.aidoctor.base.event.PaySuccessEvent;
import com.ixvera.base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // This depends on wxAPI having been set in onCreate of the same instance.
        wxAPI.handleIntent(intent, this);
    }

    /**
     * Requests that come from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req)
    {

    }

    @Override
    public void onResp(BaseResp resp)
    {
//        0：成功
//        -2：用户取消
//        其他：支付失败
        Log.e("WXPayEntryActivity", "code=" + resp.errCode);
        if (resp.errCode == 0) {
            EventBus.getDefault().post(new PaySuccessEvent(0));
            finish();
        } else if (resp.errCode == -2) {
            ToastUtils.showCustom(WXPayEntryActivity.this, "取消支付");
            Log.e("WXPayEntryActivity", "取消支付");
        } else {
            ToastUtils.showCustom(WXPayEntryActivity.this, "支付失败");
            Log.e("WXPayEntryActivity", "支付失败");
        }
        finish();
    }

}
