/*
 * Exercises the profile tab fragment, which is looked up by its router path /mine/mine and
 * attached by open to a bare AppCompatActivity. The tests cover a user's profile and city picker,
 * the failure state, and the entries that each start a screen. A worker account sees an exit
 * button instead of the tab row and lands on login after confirming, and once logged out, just
 * opening the tab sends the app to login.
 */
package com.ixvera.aidoctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.home.HelpRecordActivity;
import com.ixvera.aidoctor.login.LoginActivity;
import com.ixvera.aidoctor.mine.order.AccompanyingOrderActivity;
import com.ixvera.aidoctor.settings.SettingActivity;
import com.ixvera.aidoctor.wallet.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    private static View open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // navigation() returns Object, so the cast relies on the path resolving to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/mine").navigation();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static String next() {
        // Consumes the next started intent without waiting, and throws NullPointerException if
        // nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void userTabShowsTheProfileAndSavesThePickedCity() {
        Store.User user = TestServer.login("user");
        View root = open();
        TextView name = root.findViewById(R.id.tv_name);
        // The name stays empty until the profile reply arrives, so non-empty text marks the load
        // as done.
        TestServer.waitFor(() -> name.getText().length() > 0);
        assertEquals(user.get("nickname"), name.getText().toString());
        // For a user the tab row is shown and the exit button hidden; the worker test checks the
        // reverse.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_tab).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_exit).getVisibility());

        root.findViewById(R.id.tv_location).performClick();
        // Accepts the city picker's default with the positive button; the test expects that
        // default to end up as the same address both in the store and on screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "北京市北京市".equals(user.get("address")));
        assertEquals("北京市北京市", ((TextView) root.findViewById(R.id.tv_location_city)).getText().toString());
    }

    @Test
    public void failedProfileLoadShowsTheTabAndTheMessage() {
        TestServer.login("user");
        // Only the profile request fails, and the fragment must still hide its progress view and
        // show the toast.
        TestServer.get().down.add("/api/m7505/5c78c4772da97");
        View root = open();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, root.findViewById(R.id.view_progress).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        TestServer.login("user");
        View root = open();
        // ids and screens are parallel arrays: a tap on ids[i] must start screens[i], so index 0,
        // tv_my_wallet, opens WalletActivity. next() consumes each intent, so one tap's screen is
        // never mistaken for the next tap's.
        int[] ids = {R.id.tv_my_wallet, R.id.ll_user, R.id.tv_help_record, R.id.tv_accompanying_order,
                R.id.tv_my_doctor, R.id.tv_collection, R.id.tv_setting};
        Class<?>[] screens = {WalletActivity.class, MyProfileActivity.class, HelpRecordActivity.class,
                AccompanyingOrderActivity.class, DoctorsConcernActivity.class, MyCollectionActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            root.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next());
        }
    }

    @Test
    public void workerLogsOutToLoginAndALoggedOutTabSendsThere() {
        TestServer.login("worker");
        View root = open();
        // The worker layout appears only after the profile reply, so the test waits for the exit
        // button.
        TestServer.waitFor(() -> root.findViewById(R.id.tv_exit).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.ll_deft).getVisibility());

        root.findViewById(R.id.tv_exit).performClick();
        // Confirming with btn_right logs out and starts LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertFalse(AccountManger.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), next());

        // A new tab opened while logged out must send the app to login right away.
        open();
        assertEquals(LoginActivity.class.getName(), next());
    }
}
