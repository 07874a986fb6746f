/*
 * Robolectric tests of MainActivity's bottom tabs. Each test sets up a login state, builds the
 * Activity, then polls with TestServer.waitFor until the expected fragment is visible or an
 * Activity start is recorded. A tab counts as selected when its fragment is added and not hidden
 * and marked accepts its text and icon.
 */
package com.ixvera.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CacheUtil;
import com.ixvera.aidoctor.diagnosis.DiagnosisFragment;
import com.ixvera.aidoctor.home.HomeFragment;
import com.ixvera.aidoctor.login.LoginActivity;
import com.ixvera.aidoctor.mine.MineFragment;
import com.ixvera.aidoctor.science.ScienceFragment;
import com.ixvera.base.updater.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    private static Intent next() {
        // A one-element array lets the lambda store the intent it polled. Each call waits for one
        // recorded start and consumes it.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Returns the first fragment that is added and not hidden, or null while none is, which is why
     * callers poll it with waitFor.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The tab's text bold in main_color and its icon the selected one. */
    static boolean marked(Activity main, int textId, int iconId, int selectedIcon) {
        TextView tv = main.findViewById(textId);
        ImageView icon = main.findViewById(iconId);
        // The null check keeps a TextView with no typeface from throwing; the icon is compared by
        // the resource its drawable was created from.
        return tv.getCurrentTextColor() == ContextCompat.getColor(main, R.color.main_color)
                && tv.getTypeface() != null && tv.getTypeface().getStyle() == Typeface.BOLD
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == selectedIcon;
    }

    @Test
    public void loggedInUserStartsOnTheHomeTab() {
        TestServer.login("user");
        // With user status 1 and isStart set, SplashActivity is expected to open MainActivity, as
        // asserted below.
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs six seconds of delayed main-thread work so the splash can start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestServer.waitFor(() -> shown(main) != null);
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(marked(main, R.id.tv_home_tab, R.id.iv_home_tab, R.mipmap.icon_home_selected));
    }

    @Test
    public void eachTabShowsItsFragmentAndMarksItsTab() {
        TestServer.login("user");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ids do not share one pattern: the rl_message_tab container selects ScienceFragment
        // and marks the discover text and icon.
        main.findViewById(R.id.rl_diagnosis_tab).performClick();
        TestServer.waitFor(() -> shown(main) instanceof DiagnosisFragment);
        assertTrue(marked(main, R.id.tv_diagnosis_tab, R.id.iv_diagnosis_tab, R.mipmap.icon_design_selected));

        main.findViewById(R.id.rl_message_tab).performClick();
        TestServer.waitFor(() -> shown(main) instanceof ScienceFragment);
        assertTrue(marked(main, R.id.tv_discover_tab, R.id.iv_discover_tab, R.mipmap.icon_discover_selected));

        main.findViewById(R.id.ll_mine_tab).performClick();
        TestServer.waitFor(() -> shown(main) instanceof MineFragment);
        assertTrue(marked(main, R.id.tv_mine_tab, R.id.iv_mine_tab, R.mipmap.icon_mine_selected));

        main.findViewById(R.id.ll_home_tab).performClick();
        TestServer.waitFor(() -> shown(main) instanceof HomeFragment);
        // Also checks that the previous tab lost its mark, so switching clears the old selection.
        assertTrue(marked(main, R.id.tv_home_tab, R.id.iv_home_tab, R.mipmap.icon_home_selected)
                && !marked(main, R.id.tv_mine_tab, R.id.iv_mine_tab, R.mipmap.icon_mine_selected));
    }

    @Test
    public void recreatedMainKeepsOneHomeFragment() {
        TestServer.login("user");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() destroys and rebuilds the Activity with saved state, so the FragmentManager
        // restores its fragments. Exactly one HomeFragment means MainActivity does not add a
        // second on top of the restored one.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void mineTabAsksALoggedOutUserToLogIn() {
        // Starts logged out, so the mine tab must redirect instead of showing.
        AccountManger.getInstance().logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for and discards the first recorded Activity start, so the following next()
        // returns the start caused by the tab click.
        next();
        main.findViewById(R.id.ll_mine_tab).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // The click must not switch to MineFragment while logged out.
        assertTrue(!(shown(main) instanceof MineFragment));
    }
}
