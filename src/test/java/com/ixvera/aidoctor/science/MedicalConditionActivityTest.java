/*
 * Checks the category screen opened with title 常见疾病 and category aid 1. It lists that category's
 * sub-categories as chips, and a tapped chip opens the sub-category screen. A search on it hands
 * the keywords to ArticleListActivity and finds only articles of this category. A failure on the
 * sub-category path must show the message and hide the progress view.
 */
package com.ixvera.aidoctor.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.science.adapter.PopularizationAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MedicalConditionActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedLoadShowsTheMessage() {
        // Marks the sub-category path down before the screen loads.
        TestServer.get().down.add("/api/m7505/66e00607800bc");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalConditionActivity.class)
                .putExtra("title", "常见疾病").putExtra("aid", "1");
        MedicalConditionActivity activity = Robolectric.buildActivity(MedicalConditionActivity.class, intent).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
    }

    @Test
    public void showsSubCategoriesAndSearchesWithinTheCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalConditionActivity.class)
                .putExtra("title", "常见疾病").putExtra("aid", "1");
        MedicalConditionActivity activity = Robolectric.buildActivity(MedicalConditionActivity.class, intent).setup().get();
        RecyclerView chips = activity.findViewById(R.id.recycler);
        PopularizationAdapter adapter = (PopularizationAdapter) chips.getAdapter();
        TestServer.waitFor(() -> !adapter.getData().isEmpty());
        // The chips appear in this order, so child 2 below is 感冒.
        assertEquals(List.of("高血压", "糖尿病", "感冒"), adapter.getData().stream().map(c -> c.title).collect(Collectors.toList()));

        // The third chip opens MedicalConditionDetalisActivity with its own aid, 13.
        chips.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicalConditionDetalisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13", next.getStringExtra("aid"));

        // "吃" is also in an article of another category, which the search leaves out.
        ((EditText) activity.findViewById(R.id.et_input)).setText("吃");
        // The search click starts ArticleListActivity; that intent is read back to build the
        // result screen.
        activity.findViewById(R.id.tv_search).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        // Built from the started intent, so whatever extras the search set reach the list screen
        // unchanged.
        RecyclerView list = Robolectric.buildActivity(ArticleListActivity.class, next).setup().get().findViewById(R.id.recycler);
        ArticleAdapter articles = (ArticleAdapter) list.getAdapter();
        TestServer.waitFor(() -> !articles.getData().isEmpty());
        // Only these three articles of this category come back, in this order.
        assertEquals(List.of("感冒了需要吃抗生素吗", "控糖期间可以吃水果吗", "高血压患者的日常饮食建议"),
                articles.getData().stream().map(a -> a.title).collect(Collectors.toList()));
    }
}
