/*
 * Checks that when the service list request fails, the list screen shows the failure toast and
 * hides its progress view.
 */
package com.ixvera.aidoctor.diagnosis;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixvera.aidoctor.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
    }

    @After
    public void up() {
        // The path marked as down would otherwise keep failing in later tests.
        TestServer.get().down.clear();
    }

    @Test
    public void failedLoadShowsTheListAndTheMessage() {
        // Failing this path is expected to make the list request fail.
        TestServer.get().down.add("/api/m7505/64184ac1cafc3");
        Intent intent = new Intent().putExtra("title", "陪诊").putExtra("type", 1);
        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class, intent).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress view must be hidden on failure, not only on success.
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
    }
}
