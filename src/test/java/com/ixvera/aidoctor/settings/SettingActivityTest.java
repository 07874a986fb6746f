/*
 * Drives the settings screen: logging out through the confirm dialog, the rows that open other
 * settings screens, the customer-service phone request with its path down, and the update check.
 * setUp logs in and builds the screen, and the down set is cleared after each test. nextStarted
 * reads and removes the intent the screen last started, so it must be called after the click that
 * starts a screen and only once for it.
 */
package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.manager.AccountManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity activity;

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    private String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        activity.findViewById(R.id.bt_out_login).performClick();
        // The right dialog button confirms; logout is checked straight after, so it takes effect
        // during the click.
        ShadowDialog.getLatestDialog().findViewById(com.ixvera.aidoctor.base.R.id.btn_right).performClick();
        assertFalse(AccountManger.getInstance().isLogin());
        assertEquals("com.ixvera.aidoctor.login.LoginActivity", nextStarted());
    }

    @Test
    public void joinedScreensOpenFromSettings() {
        // Rows and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] rows = {R.id.tv_black_list, R.id.tv_privacy_setting, R.id.tv_language_like, R.id.tv_service_welcome};
        Class<?>[] screens = {BlackListActivity.class, PrivacySettingActivity.class, LanguageLikeActivity.class, ServiceWelcomeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Setting up each opened screen from its intent shows that it can start from the
            // settings row.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }

    @Test
    public void failedServicePhoneLoadClosesTheSpinnerAndSaysSo() {
        TestServer.get().down.add("/api/m7505/64cdb895b79ba");
        activity.findViewById(R.id.tv_contact_customer_service).performClick();
        // The spinner dialog is already showing right after the click, before the request fails.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void checkForUpdatesFindsTheInstalledVersionCurrent() {
        activity.findViewById(R.id.ll_updates).performClick();
        // Passes once the screen shows its up-to-date toast for the server's answer.
        TestServer.waitFor(() -> "已是最新版本~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
