/*
 * Drives the accompanying-order screen under Robolectric against the TestServer, checking both the
 * rows the screen shows and the order records in the shared Store. Each test logs in as "user" in
 * setUp and makes a paid order over HTTP with paidOrder. It then moves the order on, either with
 * further posts or with clicks on the screen, and reads the result back through order(). tab()
 * builds the activity on first use and keeps it in the activity field, so every later tab switch
 * in a test works on the same screen. Paths added to down make the app's requests to them fail, so
 * the After method clears that list before the next test.
 */
package com.ixvera.aidoctor.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.bean.OrderModel;
import com.ixvera.aidoctor.mine.R;
import com.ixvera.aidoctor.mine.adapter.OrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class AccompanyingOrderActivityTest {

    /**
     * The path a logged-in worker posts to, with an aid and a status, to move an order forward;
     * the finished-order test posts status 2 and then 3 through it.
     */
    private static final String EDIT = "/api/m7505/66e160a93ec01";
    /**
     * Static, so it keeps counting across tests and every addUser call gets a new mobile: %08d
     * pads the counter to eight digits, giving 13600000001 for the first worker and 13600000002
     * for the second.
     */
    private static int workers;
    private Store store;
    private Store.User user;
    /**
     * Null until tab() first builds the screen; kept so later tab() calls and shadowOf(activity)
     * reach the same instance.
     */
    private AccompanyingOrderActivity activity;

    @Before
    public void setUp() {
        store = TestServer.get().store;
        user = TestServer.login("user");
    }

    @After
    public void up() {
        // Clears the failing paths so one test's failures do not reach the next test on the shared
        // server.
        TestServer.get().down.clear();
    }

    /** POSTs a form to the backend replacement as that user, the way the app calls it. */
    public static JsonObject post(Store.User user, String path, String... kv) throws IOException {
        // Goes to the server's url plus the path and sends the user's token in the user-token
        // header, which is how the server tells who posts.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("user-token", (String) user.get("user_token"));
        StringBuilder body = new StringBuilder();
        // kv holds name and value in turn, so an odd count indexes past the end. Only values are
        // URL-encoded: ("order_sn", "A B") becomes order_sn=A+B, and with no pairs the body is
        // empty.
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole reply as UTF-8 and parses it as one JSON object; an error status makes
        // getInputStream throw IOException instead.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A 陪诊 order made and paid from the balance, as the diagnosis screens do; its aid. */
    private String paidOrder() throws Exception {
        // The reply's data.order_sn names the new order for the payment step below.
        JsonObject made = post(user, "/api/m7505/62c8038d96dab", "package_id", "101", "order_type", "16",
                "receive_time", "2030-01-01 09:00", "get_address", "北京市,北京市,朝阳区,北京市北京市朝阳区协和医院", "remark", "");
        String sn = made.getAsJsonObject("data").get("order_sn").getAsString();
        // Books 128 to the balance just before paying; the cancel test expects 0 after payment and
        // 128 again after the refund.
        store.book(user, 128, "充值");
        post(user, "/api/m7505/641ea9f00a6ae", "order_sn", sn);
        // The payment reply is not read, so the aid is looked up in the Store by order_sn.
        return (String) order("order_sn", sn).get("aid");
    }

    private Map<String, Object> order(String key, String value) {
        // Locks on store while scanning its orders, so no other code holding that lock changes the
        // list mid-scan; findFirst().get() throws NoSuchElementException when nothing matches.
        synchronized (store) {
            return store.orders.stream().filter(o -> value.equals(o.get(key))).findFirst().get();
        }
    }

    /** Opens the screen on that tab (0 全部 .. 4 已完成) and gives the tab's list. */
    private RecyclerView tab(int index) {
        if (activity == null) {
            // setup() runs the activity through create, start and resume, so the tab layout and
            // pager exist before the click.
            activity = Robolectric.buildActivity(AccompanyingOrderActivity.class).setup().get();
        }
        ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(index).performClick();
        // Idling the main looper lets the tab click and the pager's fragment work finish before
        // the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // requireView throws IllegalStateException if the fragment returned for that index has no
        // view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView().findViewById(R.id.recycler);
    }

    private static List<OrderModel> orders(RecyclerView list) {
        // The adapter's data list is what the tests watch to see loads and removals land.
        return ((OrderAdapter) list.getAdapter()).getData();
    }

    /** The first row, once the list holds one order. */
    private static View row(RecyclerView list) {
        // Requires exactly one order and a bound holder at position 0, so a list that is still
        // empty or not yet laid out is never read.
        TestServer.waitFor(() -> orders(list).size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void paidOrderIsUnderItsTabAndCancelsWithAReason() throws Exception {
        String aid = paidOrder();
        // Tab 0 lists every order and tab 1 the ones waiting for a worker; the same paid order
        // must appear in both.
        View row = row(tab(0));
        assertEquals("半天陪诊", text(row, R.id.tv_title));
        RecyclerView waiting = tab(1);
        row = row(waiting);
        assertEquals("待接单", text(row, R.id.tv_state));
        assertEquals("陪诊时间：2030-01-01 09:00", text(row, R.id.tv_time));
        // Payment took the 128 booked in paidOrder, leaving 0.
        assertEquals(0.0, store.money(user), 0.001);

        row.findViewById(R.id.tv_cancellation_order).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        NumberPicker wheel = reasons.findViewById(R.id.wheel_account);
        TestServer.waitFor(() -> wheel.getDisplayedValues() != null);
        // Picks the second reason on the wheel; the server records it as return_id 2, so index 1
        // maps to id 2.
        wheel.setValue(1);
        reasons.findViewById(R.id.tv_submit).performClick();
        // The cancelled order drops out of the waiting tab once the cancel reply arrives.
        TestServer.waitFor(() -> orders(waiting).isEmpty());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("-1", order("aid", aid).get("status"));
        assertEquals("2", order("aid", aid).get("return_id"));
        // Cancelling refunds the 128 to the balance.
        assertEquals(128.0, store.money(user), 0.001);
    }

    @Test
    public void finishedOrderIsCalledConfirmedAndEvaluated() throws Exception {
        String aid = paidOrder();
        // Adds a worker with a distinct mobile and logs it in, so it has a token for post.
        Store.User worker = store.addUser(String.format("136%08d", ++workers), "abc12345", "worker");
        store.login(worker);
        // Status 2 and then 3 are posted in that order, bringing the order to the state that tab 3
        // lists and that the user can confirm.
        post(worker, EDIT, "aid", aid, "status", "2");
        post(worker, EDIT, "aid", aid, "status", "3");

        View row = row(tab(3));
        row.findViewById(R.id.iv_call).performClick();
        // Confirming the call dialog starts a dial intent for the worker's mobile; ACTION_DIAL
        // only opens the dialer and places no call.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + worker.mobile(), dial.getDataString());

        row.findViewById(R.id.tv_confirm_completion).performClick();
        // btn_right confirms completion, after which the server holds the order at status 4.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> "4".equals(order("aid", aid).get("status")));
        RecyclerView done = tab(4);
        ((SmartRefreshLayout) done.getParent()).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(done).findViewById(R.id.tv_evaluate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(aid, next.getStringExtra("aid"));

        EvaluateOrderActivity evaluate = Robolectric.buildActivity(EvaluateOrderActivity.class, next).setup().get();
        evaluate.findViewById(R.id.tv_submit).performClick();
        // Submitting with no rating only shows "请选择评分", and the screen stays open.
        TestServer.waitFor(() -> "请选择评分".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(evaluate.isFinishing());
        View stars = evaluate.findViewById(R.id.rb_comment_star);
        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN at 0.7 of the bar's width sets the rating that the server later stores
        // as score "4.0".
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0));
        ((EditText) evaluate.findViewById(R.id.et_input)).setText("陪诊员很细心");
        evaluate.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(evaluate::isFinishing);
        // Evaluating moves the order from status 4 to 5 and stores the score and the text.
        assertEquals("5", order("aid", aid).get("status"));
        assertEquals("4.0", order("aid", aid).get("score"));
        assertEquals("陪诊员很细心", order("aid", aid).get("evaluate"));
    }

    @Test
    public void failedLoadsShowTheMessageAndStopTheSpinner() {
        // The list path is marked down before the screen opens, so the very first load of tab 0
        // fails.
        TestServer.get().down.add("/api/m7505/66e13fa1007bc");
        RecyclerView all = tab(0);
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView();
        // After the failure the progress view must be hidden, not left spinning.
        assertEquals(View.GONE, root.findViewById(R.id.view_progress).getVisibility());

        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        // A refresh against the still-failing path must also end, so isRefreshing has to turn
        // false.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void onlyAFinishedOrderCanBeDeletedAndThenLeavesTheList() throws Exception {
        String aid = paidOrder();
        // An order that is only paid cannot be deleted, and the server replies with this message.
        assertEquals("订单未完成，无法删除", post(user, "/api/m7505/6447c3b69f234", "order_id", aid).get("msg").getAsString());
        // Cancels the order directly over HTTP with reason 1, which makes it deletable.
        post(user, "/api/m7505/62cb8b8438141", "order_id", aid, "return_id", "1");

        RecyclerView all = tab(0);
        View row = row(all);
        assertEquals("已取消", text(row, R.id.tv_state));
        // A cancelled row hides its cancel button.
        assertEquals(View.GONE, row.findViewById(R.id.tv_cancellation_order).getVisibility());
        row.findViewById(R.id.tv_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> orders(all).isEmpty());
        // Deleting hides the order from this user by adding the user's id to hidden_for; the
        // record stays in the Store, which is why order() still finds it.
        assertTrue(((List<?>) order("aid", aid).get("hidden_for")).contains(user.id()));
    }
}
