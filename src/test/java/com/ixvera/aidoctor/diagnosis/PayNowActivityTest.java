/*
 * Covers PayNowActivity for an order created through the testing-service form: a balance too low
 * to pay, an Alipay attempt, a WeChat success event, and the twelve-hour payment window. setUp
 * creates a real order on the server and opens the pay screen with the intent that the form
 * produced. order() reads the stored order back for the status checks.
 */
package com.ixvera.aidoctor.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.event.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class PayNowActivityTest {

    private Store.User user;
    private PayNowActivity activity;
    private String orderSn;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
        // aid 401 is the first testing-service item (type 4 × 100 + 1), priced at 99.00.
        Intent intent = new Intent().putExtra("aid", "401").putExtra("shop_price", "99.00").putExtra("warm_prompt", "检测前请空腹8小时");
        ConfirmOrderTestingActivity confirm = Robolectric.buildActivity(ConfirmOrderTestingActivity.class, intent).setup().get();
        // Pressing pay with no other input is enough here to create the order and move on.
        confirm.findViewById(R.id.tv_to_pay).performClick();
        TestServer.waitFor(confirm::isFinishing);
        Intent payNow = shadowOf(confirm).getNextStartedActivity();
        orderSn = payNow.getStringExtra("order_sn");
        activity = Robolectric.buildActivity(PayNowActivity.class, payNow).setup().get();
    }

    @Test
    public void balanceShortOfThePriceIsRefused() throws Exception {
        // 50 is less than the 99.00 price.
        TestServer.get().store.book(user, 50, "充值");
        activity.findViewById(R.id.ll_yue).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("0", order(orderSn).get("status"));
        // A refused payment must leave both the order status and the balance unchanged.
        assertEquals(50.0, TestServer.get().store.money(user), 0.001);
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        activity.findViewById(R.id.ll_al).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        // The test expects the Alipay attempt to end in the "支付失败" toast and leave the order
        // unpaid.
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("0", order(orderSn).get("status"));
    }

    @Test
    public void weChatPaySuccessEventOpensTheResult() {
        // The screen is expected to receive this event while it is open and to open the result
        // screen at once.
        EventBus.getDefault().post(new PaySuccessEvent(0));
        assertEquals(PaymentResultsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTwelveHourWindowClosesTheScreen() {
        TextView time = activity.findViewById(R.id.tv_time);
        // Either 12:00:00 or 11:59:xx passes, since a second may tick before the text is read.
        assertTrue(time.getText().toString().matches("支付剩余时间：(12:00:00|11:59:\\d\\d)"));
        assertFalse(activity.isFinishing());
        // Advancing the main looper by twelve hours runs the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12));
        assertTrue(activity.isFinishing());
    }

    static Map<String, Object> order(String orderSn) {
        // Synchronized on the store so the read does not race the server thread that writes to
        // orders. Calling get() on an absent order number throws NoSuchElementException.
        synchronized (TestServer.get().store) {
            return TestServer.get().store.orders.stream().filter(o -> orderSn.equals(o.get("order_sn"))).findFirst().get();
        }
    }
}
