/*
 * Drives the about screen and its licence list under Robolectric against the shared TestServer,
 * logging in first and polling with waitFor because both screens fill from network answers. One
 * test follows the info row into the licence screen by rebuilding it from the intent the about
 * screen started. The other puts one path on the server's down set, waits for the failure toast
 * and checks the progress view is hidden. The down set is cleared after every test so a failing
 * path never carries into the next one.
 */
package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void aboutTextAndLicences() {
        TestServer.get();
        TestServer.login("user");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        // Polls until the loaded text begins with the expected heading, so the info click happens
        // only after the content has arrived.
        TestServer.waitFor(() -> content.getText().toString().startsWith("AI医生"));
        activity.findViewById(R.id.tv_info).performClick();

        // getNextStartedActivity removes the intent from the queue, so it can be read only once
        // per start.
        LicenseInformationActivity licences = Robolectric.buildActivity(LicenseInformationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView images = licences.findViewById(R.id.recycler);
        // Two child views means the licence list laid out both rows from the server's data.
        TestServer.waitFor(() -> images.getChildCount() == 2);
    }

    @Test
    public void failedLicenceLoadClosesTheSpinnerAndSaysSo() {
        TestServer.get();
        TestServer.login("user");
        TestServer.get().down.add("/api/m7505/64534cbb2c352");
        LicenseInformationActivity licences = Robolectric.buildActivity(LicenseInformationActivity.class).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, licences.findViewById(R.id.view_progress).getVisibility());
    }
}
