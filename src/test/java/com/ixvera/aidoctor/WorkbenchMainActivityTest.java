/*
 * Checks the start-up path and the main screen for a user in the worker group. The splash screen,
 * given saved consent and a seen guide, must route a logged-in worker to WorkbenchMainActivity
 * instead of the ordinary main screen. The tests then check the home-tab marking, the profile on
 * the mine tab, and that recreating the activity leaves exactly one WorkbenchFragment.
 */
package com.ixvera.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvera.aidoctor.base.utils.CacheUtil;
import com.ixvera.aidoctor.workbench.WorkbenchFragment;
import com.ixvera.base.updater.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchMainActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void workerStartsOnTheWorkbenchAndItsMineTabShowsTheProfile() {
        // Logs in a new worker before the splash screen is built, so the splash screen sees a
        // logged-in worker.
        Store.User worker = TestServer.login("worker");
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds of main-looper time covers the splash screen's delay before it navigates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WorkbenchMainActivity.class.getName(), next.getComponent().getClassName());

        // Builds the workbench from the splash screen's own intent, so any extras that the splash
        // screen passes are honoured.
        WorkbenchMainActivity main = Robolectric.buildActivity(WorkbenchMainActivity.class, next).setup().get();
        // MainActivityTest.marked is given the home tab's text, icon and the selected workbench
        // image.
        assertTrue(MainActivityTest.marked(main, R.id.tv_home_tab, R.id.iv_home_tab, R.mipmap.ic_workbench_select));
        main.findViewById(R.id.ll_mine_tab).performClick();
        // The name view comes from the mine module's R, and it may not exist until the tab's
        // fragment is created, hence the null check. The profile reply then fills in the worker's
        // nickname.
        TestServer.waitFor(() -> main.findViewById(com.ixvera.aidoctor.mine.R.id.tv_name) != null
                && worker.get("nickname").equals(((TextView) main.findViewById(com.ixvera.aidoctor.mine.R.id.tv_name)).getText().toString()));
    }

    @Test
    public void recreatedWorkbenchKeepsOneWorkbenchFragment() {
        TestServer.login("worker");
        ActivityController<WorkbenchMainActivity> controller = Robolectric.buildActivity(WorkbenchMainActivity.class).setup();
        // Recreation restores fragments from saved state, so this catches the activity adding a
        // second WorkbenchFragment on top of the restored one.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkbenchFragment).count());
    }
}
