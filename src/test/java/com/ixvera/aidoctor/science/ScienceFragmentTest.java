/*
 * Checks the science tab fragment, reached through the ARouter path /science/science and hosted in
 * a plain AppCompatActivity. It loads three categories, each with its own chips, plus one latest
 * article. Its buttons and rows start the category, sub-category, article list and details
 * screens. setUp builds the host, adds the fragment with commitNow so its view exists at once, and
 * keeps the root view and the category list for the tests. Text in the search box filters the
 * categories on refresh and becomes the keywords of an article search.
 */
package com.ixvera.aidoctor.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.science.adapter.ScienceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScienceFragmentTest {

    private AppCompatActivity activity;
    private View root;
    private RecyclerView categories;

    @Before
    public void setUp() {
        TestServer.get();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // navigation() returns the object routed to the path; the cast assumes it is a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/science/science").navigation();
        // commitNow adds the fragment synchronously, so requireView on the next line does not
        // throw.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
        categories = root.findViewById(R.id.recycler);
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    private List<String> categoryTitles() {
        return ((ScienceAdapter) categories.getAdapter()).getData().stream().map(c -> c.title).collect(Collectors.toList());
    }

    @Test
    public void tabListsTheCategoriesAndOpensTheirScreens() {
        RecyclerView latest = root.findViewById(R.id.recycler_circle);
        // Waits for both lists: three categories and one latest article.
        TestServer.waitFor(() -> categories.getAdapter().getItemCount() == 3 && latest.getAdapter().getItemCount() == 1);
        assertEquals(List.of("常见疾病", "健康生活", "母婴健康"), categoryTitles());
        assertEquals("宝宝发烧时的家庭护理", ((ArticleAdapter) latest.getAdapter()).getItem(0).title);
        // Each category row holds its own chip list; the first category's list has three chips.
        RecyclerView chips = categories.getChildAt(0).findViewById(R.id.recycler);
        assertEquals(3, chips.getAdapter().getItemCount());

        categories.getChildAt(0).findViewById(R.id.tv_lock_all).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicalConditionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("aid"));

        chips.getChildAt(1).performClick();
        // The second chip's screen, aid 12, is read from the application's shadow rather than the
        // activity's, since that is where this start is recorded.
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MedicalConditionDetalisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("aid"));

        // The root's own tv_lock_all opens the full article list, unlike the one inside a category
        // row.
        root.findViewById(R.id.tv_lock_all).performClick();
        assertEquals(ArticleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        latest.getChildAt(0).performClick();
        assertEquals("1012", shadowOf(activity).getNextStartedActivity().getStringExtra("aid"));
    }

    @Test
    public void failedLoadsShowTheMessageAndStopTheSpinner() {
        TestServer.waitFor(() -> categories.getAdapter().getItemCount() == 3);
        // The path is marked down only after the first load has succeeded, so only the refresh
        // fails.
        TestServer.get().down.add("/api/m7505/66dff3e7a10e4");
        SmartRefreshLayout refresh = root.findViewById(R.id.refresh);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> !refresh.isRefreshing());
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());

        // A second fragment added while the path is still down shows that a failed first load also
        // hides the progress view.
        Fragment again = (Fragment) ARouter.getInstance().build("/science/science").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        TestServer.waitFor(() -> again.requireView().findViewById(R.id.view_progress).getVisibility() == View.GONE);
    }

    @Test
    public void searchBoxFiltersOnRefreshAndSearchesArticles() {
        TestServer.waitFor(() -> categories.getAdapter().getItemCount() == 3);
        ((EditText) root.findViewById(R.id.et_input)).setText("糖尿");
        ((SmartRefreshLayout) root.findViewById(R.id.refresh)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With "糖尿" typed, the refresh keeps only 常见疾病, and within it only the 糖尿病 chip.
        TestServer.waitFor(() -> categories.getAdapter().getItemCount() == 1);
        assertEquals(List.of("常见疾病"), categoryTitles());
        assertEquals("糖尿病", ((ScienceAdapter) categories.getAdapter()).getItem(0).children.get(0).title);
        assertEquals(1, ((ScienceAdapter) categories.getAdapter()).getItem(0).children.size());

        // The search button passes the typed text on to ArticleListActivity as keywords.
        root.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("糖尿", next.getStringExtra("keywords"));
    }
}
