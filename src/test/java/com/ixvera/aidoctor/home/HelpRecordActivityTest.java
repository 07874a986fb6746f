/*
 * Checks that the help-record screen, with one API path in TestServer's down list, shows the
 * failure toast on first load and still stops its spinner after a failed refresh.
 */
package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HelpRecordActivityTest {

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedLoadsShowTheMessageAndStopTheSpinner() {
        TestServer.get();
        TestServer.login("user");
        TestServer.get().down.add("/api/m7505/66d577b3e980d");
        HelpRecordActivity records = Robolectric.buildActivity(HelpRecordActivity.class).setup().get();
        HospitalDetailsActivityTest.shows(records, "网络请求失败");

        // The cast works only while the list sits directly inside the refresh layout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) ((RecyclerView) records.findViewById(R.id.recycler)).getParent();
        // Clearing old toasts makes the wait below end only on the toast raised by this refresh.
        ShadowToast.reset();
        refresh.autoRefresh();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ShadowToast.getTextOfLatestToast() != null;
        });
        // Two more seconds lets a delayed refresh finish run before the state is read; None means
        // the spinner stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
    }
}
