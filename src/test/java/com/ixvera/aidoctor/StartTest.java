/*
 * Drives the app's start-up screens end to end against the local test server. It covers the
 * consent dialog on first launch, the guide pages that come from the server's seed data, the
 * guide's fallback when those pages fail, and the direct route to login on later launches. Each
 * test builds its activity fresh, and a cleanup step clears any paths a test marked as down so
 * that they cannot affect later tests.
 */
package com.ixvera.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CacheUtil;
import com.ixvera.aidoctor.dialog.UserTreatyDialog;
import com.ixvera.aidoctor.login.LoginActivity;
import com.ixvera.base.updater.SpUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Called before any activity is built, so the server URL and utility init are in place
        // when the app makes its first request.
        TestServer.get();
    }

    @After
    public void up() {
        // Paths marked as down would otherwise keep failing requests in later tests.
        TestServer.get().down.clear();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no saved consent, the splash screen is expected to show the treaty dialog right
        // away, inside setup().
        assertTrue(dialog instanceof UserTreatyDialog && dialog.isShowing());

        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing must store user status 1; laterLaunchSkipsConsentAndGuideAndOpensLogin seeds
        // the same value to skip the dialog.
        assertEquals(1, new CacheUtil().getUserStatus());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelComeGuidActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guideShowsTheServersPagesAndItsEnterButtonMarksItSeen() {
        WelComeGuidActivity guide = Robolectric.buildActivity(WelComeGuidActivity.class).setup().get();
        // The expected page count is the number of banners with type 2 in the seed file the server
        // serves, so it follows any change to core.json.
        long pages = Store.seed("core.json").getAsJsonArray("banners").asList().stream()
                .filter(b -> b.getAsJsonObject().get("type").getAsInt() == 2).count();
        Banner banner = guide.findViewById(R.id.viewpager);
        // The banner fills in only after the HTTP reply reaches the main looper.
        TestServer.waitFor(() -> banner.getRealCount() > 0);
        assertEquals(pages, banner.getRealCount());

        banner.setCurrentItem(banner.getRealCount() - 1, true);
        // Runs two seconds of main-looper time so that the smooth scroll to the last page and any
        // delayed visibility change can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_into).getVisibility());
        guide.findViewById(R.id.tv_into).performClick();
        assertTrue(SpUtils.getInstance(guide).getBoolean("isStart", false));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideShowsItsEnterButtonWhenItsPagesFailToLoad() {
        // Failing this path is expected to stop the guide's pages from loading.
        TestServer.get().down.add("/api/m7505/641e624160dd0");
        WelComeGuidActivity guide = Robolectric.buildActivity(WelComeGuidActivity.class).setup().get();
        // The enter button must still become visible, so the user is never stuck on an empty
        // guide.
        TestServer.waitFor(() -> guide.findViewById(R.id.tv_into).getVisibility() == View.VISIBLE);
    }

    @Test
    public void laterLaunchSkipsConsentAndGuideAndOpensLogin() {
        AccountManger.getInstance().logout();
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Neither form of the consent dialog may be showing once the status is already saved.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Six seconds of main-looper time covers the splash screen's delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A one-slot array lets the lambda store the intent, since a lambda may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // The next activity may start only after an HTTP reply, so this polls rather than checking
        // once.
        TestServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
