package com.ixvera.aidoctor.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.wallet.adapter.WalletAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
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
        TestServer.waitFor(() -> "75.00".contentEquals(balance.getText()) && adapter.getData().size() == 2);
        assertEquals("支付订单", adapter.getData().get(0).remark);
        assertEquals("-30.00", adapter.getData().get(0).change_money);
        assertEquals("100.00", adapter.getData().get(1).change_money);
    }
}
