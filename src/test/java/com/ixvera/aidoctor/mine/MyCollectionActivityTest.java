/*
 * Checks the collected-articles list in the same way as the followed-doctors test. An article with
 * popularscience_id 1003 is posted as collected before the activity is built. The list must then
 * show its title, and a tap must open ArticleDetailsActivity with aid 1003. With the list path
 * down, the activity must show the failure toast, hide its progress view and stop a
 * pull-to-refresh.
 */
package com.ixvera.aidoctor.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.mine.order.AccompanyingOrderActivityTest;
import com.ixvera.aidoctor.science.ArticleDetailsActivity;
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

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    private Store.User user;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void collectedArticleIsListedAndOpensItsDetails() throws Exception {
        // Posted before the activity is built, so its first load returns exactly this one article.
        AccompanyingOrderActivityTest.post(user, "/api/m7505/66e001d3e0176", "popularscience_id", "1003");
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // A bound holder is needed as well as the data, because layout runs after the adapter is
        // filled.
        TestServer.waitFor(() -> ((ArticleAdapter) list.getAdapter()).getData().size() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("糖尿病早期有哪些信号", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Read without waiting, because the tap starts the details screen immediately.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // aid carries the article id as the string "1003".
        assertEquals("1003", next.getStringExtra("aid"));
    }

    @Test
    public void failedLoadsShowTheMessageAndStopTheSpinner() {
        // Only the list path fails; the screen must still leave its loading state.
        TestServer.get().down.add("/api/m7505/66e298ee26215");
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());

        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        refresh.autoRefresh();
        // Two seconds of looper time let the refresh start; the wait then checks that the failed
        // request still ends the refreshing state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> !refresh.isRefreshing());
    }
}
