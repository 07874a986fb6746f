/*
 * Checks the sub-category screen opened with title 高血压 and aid 11. It loads the sub-category's
 * entries and its articles into two lists, and an entry opens in ArticleDetailsActivity with the
 * like button hidden. The articles come from the same path the keyword search uses, so marking
 * that path down makes this screen show the failure message and hide its progress view.
 */
package com.ixvera.aidoctor.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.science.adapter.TitleAdapter;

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
public class MedicalConditionDetalisActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedArticleLoadShowsTheMessage() {
        // Marks the article path down; the entry list is not affected.
        TestServer.get().down.add("/api/m7505/66dfff82d4879");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalConditionDetalisActivity.class)
                .putExtra("title", "高血压").putExtra("aid", "11");
        MedicalConditionDetalisActivity activity = Robolectric.buildActivity(MedicalConditionDetalisActivity.class, intent).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
    }

    @Test
    public void showsEntriesAndArticlesOfTheSubCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalConditionDetalisActivity.class)
                .putExtra("title", "高血压").putExtra("aid", "11");
        MedicalConditionDetalisActivity activity = Robolectric.buildActivity(MedicalConditionDetalisActivity.class, intent).setup().get();
        RecyclerView entryList = activity.findViewById(R.id.recycler_title);
        TitleAdapter entries = (TitleAdapter) entryList.getAdapter();
        ArticleAdapter articles = (ArticleAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        // The two lists load separately, so the test waits until both have data before checking
        // either.
        TestServer.waitFor(() -> !entries.getData().isEmpty() && !articles.getData().isEmpty());
        assertEquals(List.of("高血压概述", "高血压的症状"), entries.getData().stream().map(e -> e.title).collect(Collectors.toList()));
        assertEquals(List.of("如何正确在家测量血压", "高血压患者的日常饮食建议"),
                articles.getData().stream().map(a -> a.title).collect(Collectors.toList()));

        // An entry opens without the like button.
        entryList.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent is fed to a real details activity, so the entry's title and the like
        // button can be checked.
        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, next).setup().get();
        TextView title = details.findViewById(R.id.tv_title);
        // The title is set only after the entry has loaded.
        TestServer.waitFor(() -> title.getText().length() > 0);
        assertEquals("高血压概述", title.getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.iv_like).getVisibility());
    }
}
