/*
 * Exercises the worker's order tabs in WorkbenchMainActivity under Robolectric. setUp registers a
 * new customer in the backend store, creates an order with the customer's token through direct API
 * calls, books the customer 500, then logs in as worker and opens the main screen. Tests switch
 * the workbench ViewPager to a status tab, find the order's row in that tab's adapter, tap an
 * action and confirm the dialog. They then wait for the row to leave the tab and check the
 * customer-side status. The order number, customer token and main activity are per-test fields the
 * helpers share.
 */
package com.ixvera.aidoctor.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.WorkbenchMainActivity;
import com.ixvera.aidoctor.base.bean.OrderModel;
import com.ixvera.aidoctor.workbench.adapter.WorkbenchOrderAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchOrderFragmentTest {

    /**
     * Static, so it survives the new instance JUnit makes per test: mobiles run 13300000001,
     * 13300000002, and each test gets a new customer.
     */
    private static int customers;
    private String customerToken;
    private String orderSn;
    private WorkbenchMainActivity main;

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Before
    public void setUp() throws Exception {
        Store store = TestServer.get().store;
        Store.User customer = store.addUser(String.format("133%08d", ++customers), "abc12345", "user");
        customerToken = store.login(customer);
        // The reply's data object carries the order_sn that every later lookup matches rows by.
        orderSn = TestServer.call("/api/m7505/62c8038d96dab", customerToken, "package_id", "101", "order_type", "16",
                "get_address", "浙江省,杭州市,西湖区,文三路1号", "receive_time", "2030-01-01 09:00", "remark", "请准时")
                .getAsJsonObject("data").get("order_sn").getAsString();
        store.book(customer, 500, "测试充值");
        TestServer.call("/api/m7505/641ea9f00a6ae", customerToken, "order_sn", orderSn);
        // Logged in last, so the main screen opens as the worker while customerToken still serves
        // the customer-side calls.
        TestServer.login("worker");
        main = Robolectric.buildActivity(WorkbenchMainActivity.class).setup().get();
    }

    /** The tab of that status, shown, with the test's order on it. */
    private WorkbenchOrderAdapter tab(String status) {
        WorkbenchFragment workbench = (WorkbenchFragment) main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // "" is the all tab at page 0; other statuses double as page indexes, e.g. "2" selects
        // page 2.
        int index = "".equals(status) ? 0 : Integer.parseInt(status);
        ((ViewPager) workbench.getView().findViewById(R.id.viewPager)).setCurrentItem(index);
        // Selecting the page first makes the pager create that tab's fragment; otherwise get()
        // throws NoSuchElementException.
        Fragment tab = workbench.getChildFragmentManager().getFragments().stream()
                .filter(f -> status.equals(f.getArguments().getString("status"))).findFirst().get();
        RecyclerView recycler = tab.getView().findViewById(R.id.recycler);
        return (WorkbenchOrderAdapter) recycler.getAdapter();
    }

    /**
     * Gives -1 when the order is not in the adapter's current data.
     */
    private static int row(WorkbenchOrderAdapter adapter, String orderSn) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (orderSn.equals(adapter.getData().get(i).order_sn)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row's action and answers yes in the confirm dialog. */
    private void act(WorkbenchOrderAdapter adapter, int viewId) {
        TestServer.waitFor(() -> row(adapter, orderSn) >= 0);
        int row = row(adapter, orderSn);
        RecyclerView recycler = adapter.getRecyclerView();
        // A fixed 1080×5000 layout makes the RecyclerView create holders, so
        // findViewHolderForAdapterPosition returns one for a row in that area instead of null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 5000);
        View item = recycler.findViewHolderForAdapterPosition(row).itemView;
        // The order time shows as a full date and time with seconds.
        assertTrue(((TextView) item.findViewById(R.id.tv_order_time)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, item.findViewById(viewId).getVisibility());
        item.findViewById(viewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixvera.aidoctor.base.R.id.btn_right).performClick();
        // The confirmed action takes the order off this tab's list, so its disappearance marks the
        // backend call as done.
        TestServer.waitFor(() -> row(adapter, orderSn) < 0);
    }

    private String customerStatus() {
        // Asks the customer's list with status "" and returns the test order's status; get()
        // throws if the order is not in the returned data.
        JsonObject page = TestServer.call("/api/m7505/66e13fa1007bc", customerToken, "status", "").getAsJsonObject("data");
        return page.getAsJsonArray("data").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> orderSn.equals(o.get("order_sn").getAsString())).findFirst().get().get("status").getAsString();
    }

    @Test
    public void workerTakesAnOrderFromWaitingToConfirmation() {
        // Accepting moves the order to tab 2, and the customer sees status 2 too; confirming
        // completion then moves it to 3.
        act(tab("1"), R.id.tv_accept_orders);
        waitRow("2");
        assertEquals("2", customerStatus());

        act(tab("2"), R.id.tv_confirm_completion);
        waitRow("3");
        assertEquals("3", customerStatus());
    }

    @Test
    public void finishedOrderCanBeDeleted() {
        act(tab("1"), R.id.tv_accept_orders);
        waitRow("2");
        act(tab("2"), R.id.tv_confirm_completion);
        // A customer-side call with the order's aid and status "4" puts it on tab 4, where the
        // delete action appears.
        TestServer.call("/api/m7505/66e160a93ec01", customerToken, "aid", aid(), "status", "4");
        act(tab("4"), R.id.tv_delete_order);
        WorkbenchOrderAdapter all = tab("");
        // After deletion the order must also leave the all tab.
        TestServer.waitFor(() -> all.getData().stream().noneMatch(o -> orderSn.equals(o.order_sn)));
    }

    @Test
    public void failedListLoadShowsTheMessageInsteadOfTheLoadingView() {
        // Added before a fresh main is built, so that screen's first list load fails.
        TestServer.get().down.add("/api/m7505/66e13fa1007bc");
        main = Robolectric.buildActivity(WorkbenchMainActivity.class).setup().get();
        WorkbenchFragment workbench = (WorkbenchFragment) main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // Page 0's fragment, the all tab, is the one whose load fails.
        View tab = workbench.getChildFragmentManager().getFragments().get(0).getView();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, tab.findViewById(com.ixvera.aidoctor.base.R.id.view_progress).getVisibility());
    }

    /**
     * Waits for the order to arrive in the given tab.
     */
    private void waitRow(String status) {
        WorkbenchOrderAdapter adapter = tab(status);
        TestServer.waitFor(() -> row(adapter, orderSn) >= 0);
    }

    /**
     * Reads the all tab's current data without waiting, and throws AssertionError when the order
     * is missing.
     */
    private String aid() {
        for (OrderModel o : tab("").getData()) {
            if (orderSn.equals(o.order_sn)) {
                return o.aid;
            }
        }
        throw new AssertionError("order not listed");
    }
}
