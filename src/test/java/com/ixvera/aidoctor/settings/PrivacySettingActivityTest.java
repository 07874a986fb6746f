/*
 * Checks that a tap on the focus switch of the privacy screen is saved on the server's user, by
 * waiting for the success toast and then reading the user's two privacy fields.
 */
package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;

import com.ixvera.aidoctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void switchesAreStoredOnTheUser() {
        TestServer.get();
        Store.User user = TestServer.login("user");
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        activity.findViewById(R.id.iv_switch_focus).performClick();
        TestServer.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both fields are checked, so the save must not change the field the tap did not touch.
        assertEquals("0", user.get("isMyFan"));
        assertEquals("1", user.get("isMyFollowing"));
    }
}
