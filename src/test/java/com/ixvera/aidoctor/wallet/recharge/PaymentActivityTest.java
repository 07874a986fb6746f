/*
 * Runs the recharge-to-payment flow under Robolectric. pay() opens the recharge screen, waits for
 * its four rules, taps one and starts PaymentActivity from the intent the recharge screen
 * launched. Tests choose WeChat, Alipay or balance, tap pay, and read the outcome from the next
 * started activity, the latest toast, the backend store's last recharge order and the user's
 * balance. PayTask.answerPaidForTest sets whether Alipay reports paid, and the down set fails
 * single endpoints; tearDown resets both so no test inherits them.
 */
package com.ixvera.aidoctor.wallet.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.event.PaySuccessEvent;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.adapter.RechargeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private Store.User user;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
    }

    @After
    public void tearDown() {
        // Back to unpaid, which rechargeThatAlipayAnswersUnpaidStays expects without setting it.
        PayTask.answerPaidForTest(false);
        TestServer.get().down.clear();
    }

    /** Picks the rule at that position on the recharge screen and goes on to pay it. */
    private PaymentActivity pay(int rule) {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView recycler = recharge.findViewById(R.id.recycler);
        // Exactly four rules must be listed, so the rule index is 0 to 3 and picks a laid-out
        // child row.
        TestServer.waitFor(() -> ((RechargeAdapter) recycler.getAdapter()).getData().size() == 4);
        recycler.getChildAt(rule).performClick();
        recharge.findViewById(R.id.tv_recharge).performClick();
        // Building from the launched intent gives PaymentActivity whatever extras the recharge
        // screen put on it.
        return Robolectric.buildActivity(PaymentActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
    }

    private static Intent started(PaymentActivity activity, int payType) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessReturnsActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0, which matches none of the expected types: 1 for the WeChat
        // event, 2 for Alipay and 3 for balance.
        assertEquals(payType, next.getIntExtra("payType", 0));
        return next;
    }

    private Map<String, Object> lastOrder() {
        // Read while holding the store's monitor; size() − 1 throws if no recharge order was
        // recorded yet.
        synchronized (TestServer.get().store) {
            return TestServer.get().store.rechargeOrders.get(TestServer.get().store.rechargeOrders.size() - 1);
        }
    }

    @Test
    public void rechargeThatAlipayAnswersPaidOpensTheResult() {
        // Set before pay(0) so the Alipay answer is already fixed when the pay tap reaches it.
        PayTask.answerPaidForTest(true);
        PaymentActivity activity = pay(0);
        activity.findViewById(R.id.tv_zfb).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(activity::isFinishing);
        started(activity, 2);
    }

    @Test
    public void rechargeThatAlipayAnswersUnpaidStays() {
        PaymentActivity activity = pay(0);
        activity.findViewById(R.id.tv_zfb).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The order was recorded but stays unpaid.
        assertEquals(false, lastOrder().get("paid"));
    }

    @Test
    public void balancePaysTheRuleAmountAndBooksItsArrival() throws Exception {
        // 100 is booked first; the final 105 means 100 − rule price + booked arrival = 105 for the
        // rule at position 1.
        TestServer.get().store.book(user, 100, "充值到账");
        PaymentActivity activity = pay(1);
        activity.findViewById(R.id.tv_yuer).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(activity::isFinishing);
        started(activity, 3);
        assertEquals(true, lastOrder().get("paid"));
        assertEquals(105.0, TestServer.get().store.money(user), 0.001);
    }

    @Test
    public void weChatPaySuccessEventOpensTheResult() {
        PaymentActivity activity = pay(0);
        // There is no pay tap: posting the event on the default EventBus alone makes the screen
        // start the result with payType 1.
        EventBus.getDefault().post(new PaySuccessEvent(0));
        started(activity, 1);
    }

    /** Each way a payment ends without paying takes the loading away; failures say why. */
    @Test
    public void unpaidStepsDismissTheLoadingAndSayWhy() {
        // Four endings on fresh screens: WeChat with its path down, Alipay with its path down,
        // balance with nothing booked, and WeChat with the backend up, which must end with no
        // toast at all.
        TestServer.get().down.add("/api/m7505/636f632a12277");
        payAndWait(pay(0), R.id.tv_wx, "网络请求失败");
        TestServer.get().down.clear();
        TestServer.get().down.add("/api/m7505/62e342a23919c");
        payAndWait(pay(0), R.id.tv_zfb, "网络请求失败");
        TestServer.get().down.clear();
        payAndWait(pay(0), R.id.tv_yuer, "余额不足");
        payAndWait(pay(0), R.id.tv_wx, null);
    }

    private static void payAndWait(PaymentActivity activity, int method, String message) {
        // Reset so that an expected null really means this attempt showed no toast.
        ShadowToast.reset();
        activity.findViewById(method).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        // The latest dialog is the loading one from the pay tap; the toast is compared only after
        // it has closed.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
