/*
 * Checks the article list screen's paging against the TestServer. The first load gives ten
 * articles, and a load-more appends the next page. When the list path fails, the spinners stop and
 * the same page is asked for again on the next try. Each test builds its own activity, and the
 * After method clears the failing paths.
 */
package com.ixvera.aidoctor.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void loadMoreAppendsTheSecondPage() {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        // The first page holds ten articles with aid 1012 first; the second page adds the last
        // two, ending with 1001.
        TestServer.waitFor(() -> adapter.getData().size() == 10);
        assertEquals("1012", adapter.getItem(0).aid);

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoLoadMore();
        // idleFor runs the load-more's delayed main-thread work before the adapter is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> adapter.getData().size() == 12);
        assertEquals("1001", adapter.getItem(11).aid);

        // Tapping the first row starts the details screen with that row's aid.
        list.getChildAt(0).performClick();
        assertEquals("1012", shadowOf(activity).getNextStartedActivity().getStringExtra("aid"));
    }

    @Test
    public void failedLoadsStopTheSpinnersAndAskTheSamePageAgain() {
        // Marks the list path down before the activity starts, so its first load fails.
        TestServer.get().down.add("/api/m7505/6704e49f3d7e4");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        ArticleAdapter adapter = (ArticleAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        // Brings the path back up, so a refresh fills the first page again.
        TestServer.get().down.clear();
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> adapter.getData().size() == 10);

        // Fails one load-more and then retries with the path up. With twelve articles in all, a
        // page past 2 would add nothing, so reaching 12 shows page 2 was asked for again.
        TestServer.get().down.add("/api/m7505/6704e49f3d7e4");
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The failed load-more has to end before the retry is started.
        TestServer.waitFor(() -> !refresh.isLoading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.get().down.clear();
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> adapter.getData().size() == 12);
    }
}
