/*
 * Checks that when the recharge screen's first load fails, the screen still hides its progress
 * view and shows the network-failure toast.
 */
package com.ixvera.aidoctor.wallet.recharge;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.wallet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedLoadShowsTheScreenAndTheMessage() {
        // Added before setup() so the first load meets the failure; @After removes it.
        TestServer.get().down.add("/api/m7505/636f522d2dbe9");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
    }
}
