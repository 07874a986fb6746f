/*
 * Covers the companion-visit order form from validation through to balance payment and the result
 * screen. setUp logs in a new user and opens the form with service 101 at a price of 128.00.
 * pickArea() and pay() press the same controls that a user would. The paid case then follows the
 * order into PayNowActivity and PaymentResultsActivity, and checks the order and the balance held
 * in the server's store.
 */
package com.ixvera.aidoctor.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixvera.aidoctor.TestServer;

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
public class ConfirmOrderDiagnosisActivityTest {

    private Store.User user;
    private ConfirmOrderDiagnosisActivity activity;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
        // aid 101 matches the first companion-visit item that DiagnosisFragmentTest expects (type
        // 1 × 100 + 1).
        Intent intent = new Intent().putExtra("aid", "101").putExtra("shop_price", "128.00").putExtra("warm_prompt", "请提前1天预约");
        activity = Robolectric.buildActivity(ConfirmOrderDiagnosisActivity.class, intent).setup().get();
    }

    @Test
    public void eachMissingFieldIsRefused() {
        // Each missing field must be reported one at a time, in order: area, then address, then
        // time.
        pay();
        assertEquals("请选择就诊地区", ShadowToast.getTextOfLatestToast());
        pickArea();
        pay();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_address_input)).setText("人民医院门诊楼");
        pay();
        assertEquals("请选择陪诊时间", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_time).performClick();
        // Confirming the time picker without changing it must be refused as earlier than the
        // current time.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("开始时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        // No screen may open while any field is invalid.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void completeOrderPaidFromBalanceShowsTheResult() throws Exception {
        pickArea();
        ((EditText) activity.findViewById(R.id.et_address_input)).setText("人民医院门诊楼");
        activity.findViewById(R.id.tv_time).performClick();
        NumberPicker year = ShadowDialog.getLatestDialog().findViewById(R.id.year);
        // Moving the year forward by one puts the chosen time in the future.
        year.setValue(year.getValue() + 1);
        // NumberPicker.setValue does not call the change listener, so the listener is called by
        // hand so that the dialog records the new year.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() - 1, year.getValue());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        ((EditText) activity.findViewById(R.id.et_input)).setText("需要轮椅");
        pay();
        // The form finishes only after the server has accepted the order.
        TestServer.waitFor(activity::isFinishing);
        Intent payNow = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayNowActivity.class.getName(), payNow.getComponent().getClassName());

        // The same order map is read again after payment without a new lookup, so the later status
        // check relies on the store updating this map in place.
        Map<String, Object> order = PayNowActivityTest.order(payNow.getStringExtra("order_sn"));
        assertEquals("0", order.get("status"));
        assertEquals("128.00", order.get("shop_price"));
        assertEquals("需要轮椅", order.get("remark"));
        // The order must store the time exactly as the form shows it.
        assertEquals(((TextView) activity.findViewById(R.id.tv_time)).getText().toString(), order.get("receive_time"));

        // Adds 200 to the user's balance in the server's store.
        TestServer.get().store.book(user, 200, "充值");
        PayNowActivity pay = Robolectric.buildActivity(PayNowActivity.class, payNow).setup().get();
        pay.findViewById(R.id.ll_yue).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        TestServer.waitFor(pay::isFinishing);
        // Status goes from "0" to "1" once paid.
        assertEquals("1", order.get("status"));
        // 200 booked minus the 128.00 price leaves 72.
        assertEquals(72.0, TestServer.get().store.money(user), 0.001);

        PaymentResultsActivity result = Robolectric.buildActivity(PaymentResultsActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        assertEquals("支付方式  余额支付", ((TextView) result.findViewById(R.id.tv_pay_type)).getText().toString());
        result.findViewById(R.id.tv_my_order).performClick();
        // "My order" must pass on the same order number.
        assertEquals(payNow.getStringExtra("order_sn"), shadowOf(result).getNextStartedActivity().getStringExtra("order_sn"));
    }

    private void pickArea() {
        activity.findViewById(R.id.tv_location).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks that the dialog's button queues, so the chosen area is
        // applied before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pay() {
        activity.findViewById(R.id.tv_to_pay).performClick();
    }
}
