/*
 * Robolectric tests for the home fragment, built from ARouter's "/home/home" route and added to a
 * bare activity, with a user logged in through TestServer. They cover the new-user gold dialog and
 * unread badge, paging of professional recommendations, AI recommendations that follow earlier
 * help texts, and how failed loads and a failed load-more leave the screen. Failures come from API
 * paths added to TestServer's down list, which the @After method empties.
 */
package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.home.adapter.RecommendDoctorsHospitalsAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Store.User user;
    /**
     * Set by open and null until then, so list and every test must call open first.
     */
    private HomeFragment home;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    private void open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = (HomeFragment) ARouter.getInstance().build("/home/home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
    }

    /**
     * Returns the recycler of the first child tab of the given type whose view exists, or null
     * while tabs are still being built, which is why callers check it inside waitFor.
     */
    private RecyclerView list(Class<? extends Fragment> tab) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    @Test
    public void newUserGetsGoldOnceAndSeesUnreadNotices() {
        open();
        // The gold dialog appears only after the home loads, so the test waits for any dialog
        // before reading it.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("20", ((TextView) dialog.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("20.00", user.get("user_money"));
        // is_new is 0 once the gold is granted, so the reward is shown only once.
        assertEquals(0, AccountManger.getInstance().getUserInfo().is_new);

        TextView badge = home.requireView().findViewById(R.id.tv_msg);
        TestServer.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void professionalRecommendationsPageByScore() {
        open();
        TestServer.waitFor(() -> list(ProfessionalFragment.class) != null && list(ProfessionalFragment.class).getChildCount() > 0);
        RecyclerView list = list(ProfessionalFragment.class);
        // The first page holds 10 rows; the load-more below must bring the total to 12, a second
        // page of 2.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("张明远", text(list, 0, R.id.tv_name));
        assertEquals("擅长业务领域：高血压,冠心病,心律失常", text(list, 0, R.id.tv_disease));

        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        // Each check idles the main looper 50 ms so the load-more callback and adapter update can
        // run.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getAdapter().getItemCount() == 12;
        });
    }

    @Test
    public void aiRecommendationsMatchTheUsersHelpTexts() throws Exception {
        // Without this gold the submit below would be refused, as
        // helpWithoutEnoughGoldOffersRecharge shows for a user with none.
        TestServer.get().store.book(user, 10, "充值");
        OnlineHelpActivityTest.submit("最近失眠，还有颈椎病");

        open();
        // Two rows are expected, in a fixed order, for the help text submitted above.
        TestServer.waitFor(() -> list(IntelligenceFragmnet.class) != null && list(IntelligenceFragmnet.class).getAdapter().getItemCount() == 2);
        RecommendDoctorsHospitalsAdapter rows = (RecommendDoctorsHospitalsAdapter) list(IntelligenceFragmnet.class).getAdapter();
        assertEquals("孙丽", rows.getItem(0).name);
        assertEquals("康宁中医院", rows.getItem(1).name);
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.ll_data).getVisibility());
    }

    @Test
    public void failedLoadsLeaveTheProgressViewsWithTheMessage() {
        // All three paths are marked down before open, so each of those loads starts in failure.
        TestServer.get().down.add("/api/m7505/641e624160dd0");
        TestServer.get().down.add("/api/m7505/66d577b3e980d");
        TestServer.get().down.add("/api/m7505/67077ae84083a");
        open();
        TestServer.waitFor(() -> list(IntelligenceFragmnet.class) != null);
        // The AI tab's outer container is three levels above its recycler, so this depends on that
        // layout nesting.
        View ai = ((View) list(IntelligenceFragmnet.class).getParent().getParent().getParent());
        // Visible content means the progress views were replaced even though the loads failed.
        TestServer.waitFor(() -> home.requireView().findViewById(R.id.view_content).getVisibility() == View.VISIBLE
                && ai.getVisibility() == View.VISIBLE);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadMoreStopsTheSpinnerAndKeepsThePage() {
        open();
        TestServer.waitFor(() -> list(ProfessionalFragment.class) != null && list(ProfessionalFragment.class).getAdapter().getItemCount() == 10);
        RecyclerView list = list(ProfessionalFragment.class);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // Marked down only after the first page loaded, so just the load-more request fails.
        TestServer.get().down.add("/api/m7505/66d6dd174ffe0");
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "网络请求失败".equals(ShadowToast.getTextOfLatestToast());
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
        // After the path is cleared a retry must reach 12, so the failure neither lost nor skipped
        // the second page.
        TestServer.get().down.clear();
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getAdapter().getItemCount() == 12;
        });
    }

    /**
     * getChildAt counts attached views, so position matches the adapter only while the list is at
     * its top.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
