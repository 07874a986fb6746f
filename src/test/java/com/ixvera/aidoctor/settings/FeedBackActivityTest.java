/*
 * Exercises the feedback form. setUp logs in, opens the form and waits until the type list has
 * loaded, so no test clicks submit before the types are there. One test submits text and reads it
 * back on the record screen; one submits a picture with its upload path down and checks that the
 * progress dialog closes and submit can be pressed again; one checks that empty text is refused.
 * The down set is cleared after each test.
 */
package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.aidoctor.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Built fresh by setUp for every test, already holding a loaded type list.
     */
    private FeedBackActivity activity;

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rlv_type);
        TestServer.waitFor(() -> ((FeedbackTypeAdapter) types.getAdapter()).getData().size() > 0);
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void feedbackAppearsInTheRecords() {
        ((EditText) activity.findViewById(R.id.edt_content)).setText("问诊页面偶尔加载很慢");
        activity.findViewById(R.id.tv_submit).performClick();
        // The form finishes only after the server has accepted the feedback.
        TestServer.waitFor(activity::isFinishing);

        FeedbackRecordActicity records = Robolectric.buildActivity(FeedbackRecordActicity.class).setup().get();
        FeedbackRecordAdapter adapter = (FeedbackRecordAdapter) ((RecyclerView) records.findViewById(R.id.rv_content)).getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 1);
        assertEquals("问诊页面偶尔加载很慢", adapter.getData().get(0).getBody());
        // No type was picked in the test, so the record carries the type the form had selected
        // when it loaded.
        assertEquals("功能建议", adapter.getData().get(0).getType());
    }

    @Test
    public void failedPictureUploadClosesTheProgressAndSaysSo() throws Exception {
        TestServer.get().down.add("/api/m7505/5fc615f7da92b");
        // A real temporary file beginning with PNG signature bytes gives the selected photo a
        // local path that can be read.
        File png = File.createTempFile("feedback", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        UpdatePhotoInfo photo = new UpdatePhotoInfo();
        photo.localPath = png.getPath();
        ((CustomSelectImageView) activity.findViewById(R.id.iv_select)).setSelectList(new ArrayList<>(List.of(photo)));
        ((EditText) activity.findViewById(R.id.edt_content)).setText("图片传不上去");
        activity.findViewById(R.id.tv_submit).performClick();
        // The progress dialog is already showing right after the click, before the upload fails.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Submit is enabled again after the failure, so the user can send once more.
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void feedbackWithoutTextIsRefused() {
        activity.findViewById(R.id.tv_submit).performClick();
        // Checked without waiting: empty text is refused during the click itself, and the form
        // stays open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
