/*
 * Checks the keyword search screen, which opens with a keywords extra and shows the matching
 * articles. When the search path fails it shows the message and hides the spinner, and when
 * nothing matches it shows the "暂无数据" empty view. search() builds the activity and returns its
 * list, which each test then waits on.
 */
package com.ixvera.aidoctor.science;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    private static RecyclerView search(String keywords) {
        // The keywords travel as an Intent extra that the activity reads when it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("keywords", keywords);
        return Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get().findViewById(R.id.recycler);
    }

    @Test
    public void searchShowsOnlyMatchingArticles() {
        RecyclerView list = search("血压");
        ArticleAdapter adapter = (ArticleAdapter) list.getAdapter();
        // Waits for the first non-empty result, then expects exactly these two titles in this
        // order.
        TestServer.waitFor(() -> !adapter.getData().isEmpty());
        assertEquals(List.of("如何正确在家测量血压", "高血压患者的日常饮食建议"),
                adapter.getData().stream().map(a -> a.title).collect(Collectors.toList()));
    }

    @Test
    public void failedSearchShowsTheMessage() {
        // Marks the search path down, so the first search fails.
        TestServer.get().down.add("/api/m7505/66dfff82d4879");
        RecyclerView list = search("血压");
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.view_progress).getVisibility());
    }

    @Test
    public void emptySearchShowsTheEmptyView() {
        RecyclerView list = search("没有这篇文章");
        ArrayList<View> found = new ArrayList<>();
        TestServer.waitFor(() -> {
            // findViewsWithText adds to found on each poll, so the list only grows until some view
            // shows the text.
            list.findViewsWithText(found, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // The adapter stays empty; only the empty view carries the text.
        assertEquals(0, ((ArticleAdapter) list.getAdapter()).getData().size());
    }
}
