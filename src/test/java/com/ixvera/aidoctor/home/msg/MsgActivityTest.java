/*
 * Robolectric tests for the notice screens: the summary with its unread count, the notice list and
 * a notice's details. One test makes each screen's load fail through TestServer's down list and
 * expects a not-found message for an unknown id; the other reads a notice and checks that a fresh
 * summary shows one fewer unread.
 */
package com.ixvera.aidoctor.home.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.home.HospitalDetailsActivityTest;
import com.ixvera.aidoctor.home.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedLoadsShowTheMessage() {
        TestServer.get();
        TestServer.login("user");
        // Paths are added without clearing, so each later screen opens with the earlier paths
        // still marked down.
        TestServer.get().down.add("/api/m7505/6424235abdc3c");
        HospitalDetailsActivityTest.shows(Robolectric.buildActivity(MsgActivity.class).setup().get(), "网络请求失败");
        TestServer.get().down.add("/api/m7505/6415752f56d0f");
        HospitalDetailsActivityTest.shows(Robolectric.buildActivity(MessageActivity.class).setup().get(), "网络请求失败");
        TestServer.get().down.add("/api/m7505/641576c24de11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailsActivity.class).putExtra("aid", "1");
        HospitalDetailsActivityTest.shows(Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get(), "网络请求失败");
        // Cleared so only the unknown aid 999 causes the failure, giving the not-found message.
        TestServer.get().down.clear();
        intent.putExtra("aid", "999");
        HospitalDetailsActivityTest.shows(Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get(), "消息不存在");
    }

    @Test
    public void readingANoticeLowersTheUnreadCount() {
        TestServer.get();
        TestServer.login("user");
        MsgActivity summary = Robolectric.buildActivity(MsgActivity.class).setup().get();
        TextView count = summary.findViewById(R.id.tv_msg);
        // Three unread before reading; the count arrives asynchronously.
        TestServer.waitFor(() -> "3".contentEquals(count.getText()));
        assertEquals("2024-10-08 14:00", ((TextView) summary.findViewById(R.id.tv_time)).getText().toString());
        // The summary row opens the list through its started intent.
        summary.findViewById(R.id.ll_msg).performClick();

        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView notices = list.findViewById(R.id.recycler);
        // Three rows; the first is the notice that gets read.
        TestServer.waitFor(() -> notices.getChildCount() == 3);
        assertEquals("评价送金币活动说明", ((TextView) notices.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        notices.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        TextView title = details.findViewById(R.id.tv_title);
        // Waiting for the title makes sure the details load has completed before the summary is
        // reopened.
        TestServer.waitFor(() -> "评价送金币活动说明".contentEquals(title.getText()));

        MsgActivity again = Robolectric.buildActivity(MsgActivity.class).setup().get();
        TextView countAgain = again.findViewById(R.id.tv_msg);
        // 3 unread minus the one read gives 2, and the badge is still visible at 2.
        TestServer.waitFor(() -> "2".contentEquals(countAgain.getText()));
        assertEquals(View.VISIBLE, countAgain.getVisibility());
        // The shown time changes too, so it depends on which notices are still unread.
        assertEquals("2024-09-25 10:30", ((TextView) again.findViewById(R.id.tv_time)).getText().toString());
    }
}
