package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.aidoctor.settings.adapter.FeedbackTypeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private FeedBackActivity activity;

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rlv_type);
        TestServer.waitFor(() -> ((FeedbackTypeAdapter) types.getAdapter()).getData().size() > 0);
    }

    @Test
    public void feedbackAppearsInTheRecords() {
        ((EditText) activity.findViewById(R.id.edt_content)).setText("问诊页面偶尔加载很慢");
        activity.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(activity::isFinishing);

        FeedbackRecordActicity records = Robolectric.buildActivity(FeedbackRecordActicity.class).setup().get();
        FeedbackRecordAdapter adapter = (FeedbackRecordAdapter) ((RecyclerView) records.findViewById(R.id.rv_content)).getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 1);
        assertEquals("问诊页面偶尔加载很慢", adapter.getData().get(0).getBody());
        assertEquals("功能建议", adapter.getData().get(0).getType());
    }

    @Test
    public void feedbackWithoutTextIsRefused() {
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
