/*
 * Checks that the push switch shows the value held by the server rather than the saved local one.
 * The test waits for the switch to draw open, taps it closed, then writes open into SPUtils and
 * opens the screen again, which must still draw closed.
 */
package com.ixvera.aidoctor.settings;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.base.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushSettingActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
    }

    private static boolean isOpen(ImageView view) {
        // The state is read from the drawable's resource id, since the ImageView holds no checked
        // flag of its own.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == R.mipmap.ic_switch_open;
    }

    @Test
    public void switchIsStoredOnTheServer() {
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        ImageView first = activity.findViewById(R.id.iv_switch);
        TestServer.waitFor(() -> isOpen(first));

        first.performClick();
        TestServer.waitFor(() -> !isOpen(first));

        // The saved value says open; the next visit draws what the server holds.
        SPUtils.getInstance().put(activity, PushSettingActivity.SP_KEY_PUSH_SETTING, true);
        ImageView second = Robolectric.buildActivity(PushSettingActivity.class).setup().get().findViewById(R.id.iv_switch);
        TestServer.waitFor(() -> !isOpen(second));
    }
}
