/*
 * Loads the help centre's three questions from the TestServer, opens the second one by rebuilding
 * the intent the list started, and checks that the detail screen shows that question's title once
 * its content has loaded.
 */
package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperCenterActivityTest {

    @Test
    public void questionOpensItsAnswer() {
        TestServer.get();
        TestServer.login("user");
        HelperCenterActivity activity = Robolectric.buildActivity(HelperCenterActivity.class).setup().get();
        RecyclerView questions = activity.findViewById(R.id.rv_question);
        // Waits on child views rather than data, because a row must be laid out before it can be
        // clicked.
        TestServer.waitFor(() -> questions.getChildCount() == 3);
        questions.getChildAt(1).performClick();

        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_question_content);
        TestServer.waitFor(() -> content.length() > 0);
        // The title is read only after the content has filled, so both belong to the second
        // question in the server's order.
        assertEquals("如何设置支付密码？", ((TextView) detail.findViewById(R.id.tv_question_title)).getText().toString());
    }
}
