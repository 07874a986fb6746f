/*
 * Checks the wallet screen: the balance and the record list loaded from entries booked in the
 * store, and how the list recovers when its requests fail. The first test books +100, -30 and a +5
 * backdated 40 days; the balance counts all three while the list keeps only the last 30 days. The
 * second books 25 entries, fails one request on the first load and one load-more, then clears the
 * failures and loads more again to get the page that was missed.
 */
package com.ixvera.aidoctor.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.wallet.adapter.WalletAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void showsTheBalanceAndTheLast30DaysOfRecords() throws Exception {
        Store store = TestServer.get().store;
        Store.User user = TestServer.login("user");
        store.book(user, 100, "充值到账");
        store.book(user, -30, "支付订单");
        store.book(user, 5, "订单退款").put("create_time", String.valueOf(System.currentTimeMillis() / 1000 - 40 * 86400));

        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_wallet);
        WalletAdapter adapter = (WalletAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        // 75.00 is 100 - 30 + 5: the old refund counts in the balance but is left out of the list.
        TestServer.waitFor(() -> "75.00".contentEquals(balance.getText()) && adapter.getData().size() == 2);
        assertEquals("支付订单", adapter.getData().get(0).remark);
        // Amounts come with two decimals, and spending keeps its minus sign.
        assertEquals("-30.00", adapter.getData().get(0).change_money);
        assertEquals("100.00", adapter.getData().get(1).change_money);
    }

    @Test
    public void failedLoadsShowTheScreenAndTheNextLoadMoreGetsTheMissedPage() throws Exception {
        Store.User user = TestServer.login("user");
        for (int i = 0; i < 25; i++) {
            TestServer.get().store.book(user, 1, "充值到账");
        }
        // Only this path fails on the first load; the list still fills with 20 of the 25 entries,
        // so one page holds 20.
        TestServer.get().down.add("/api/m7505/5c78c4772da97");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletAdapter adapter = (WalletAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 20 && "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());

        // A second path fails for the coming load-more, so that request gets no page.
        TestServer.get().down.add("/api/m7505/636dfee37deef");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        ShadowToast.reset();
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            // Each poll advances the main looper 50 ms so the refresh layout's delayed callbacks
            // run; without it the load-more would neither start nor finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "网络请求失败".equals(ShadowToast.getTextOfLatestToast());
        });
        // Idling 2 s lets the refresh layout settle after the failure before the next load-more is
        // asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With nothing down, the next load-more must fetch the page that failed, bringing the list
        // to all 25 rather than skipping past it.
        TestServer.get().down.clear();
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return adapter.getData().size() == 25;
        });
    }
}
