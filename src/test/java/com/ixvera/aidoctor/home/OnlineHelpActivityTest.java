/*
 * Robolectric tests for submitting a help request: a paid request with a picture that then appears
 * with its reply and recommendations in the help records, refusal for lack of gold or empty text,
 * a failed submit, and the recording permission prompt. Because the screen keeps requesting
 * layouts, the choreographer stays paused while it is open; openScreen, await and close manage
 * that and are reused by HomeFragmentTest through submit. Every opened screen must go through
 * close, which tearDown does for one still held in screen.
 */
package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class OnlineHelpActivityTest {

    private Store.User user;
    /**
     * Held so tearDown can close a screen a test left open; null once closed.
     */
    private ActivityController<OnlineHelpActivity> screen;
    private OnlineHelpActivity activity;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
    }

    private void open(String text) {
        screen = openScreen(text);
        activity = screen.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            close(screen);
        }
    }

    @Test
    public void helpWithPictureIsPaidStoredAndListedWithRecommendations() throws Exception {
        TestServer.get().store.book(user, 30, "充值");
        open("最近总是头晕，查出来是高血压");
        // The picked photo is a temp file of a few bytes, attached through its localPath.
        File png = File.createTempFile("help", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        UpdatePhotoInfo photo = new UpdatePhotoInfo();
        photo.localPath = png.getPath();
        ((CustomSelectImageView) activity.findViewById(R.id.iv_select)).setSelectList(new ArrayList<>(List.of(photo)));
        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting is asynchronous; the screen finishing marks success.
        await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // 30 booked minus one request leaves 20.00, so the request cost 10.
        assertEquals("20.00", user.get("user_money"));
        // Closed here so frames run again before the records screen is built; nulling stops
        // tearDown closing it twice.
        close(screen);
        screen = null;

        HelpRecordActivity records = Robolectric.buildActivity(HelpRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        // Waits for both the adapter count and an attached child, since the row's views are read
        // next.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("最近总是头晕，查出来是高血压", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The reply only has to mention the keyword from the request text.
        assertTrue(((TextView) row.findViewById(R.id.tv_reply_content)).getText().toString().contains("高血压"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ngv_view).getVisibility());
        RecyclerView doctors = row.findViewById(R.id.recycler_doctor);
        RecyclerView hospitals = row.findViewById(R.id.recycler_hospital);
        assertEquals(2, doctors.getAdapter().getItemCount());
        assertEquals(1, hospitals.getAdapter().getItemCount());

        // The evaluation link is checked through the intent it starts.
        row.findViewById(R.id.tv_medical_evaluation).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void helpWithoutEnoughGoldOffersRecharge() {
        open("想咨询一下失眠怎么办");
        activity.findViewById(R.id.tv_submit).performClick();
        // Waiting for a dialog with a right button makes sure the recharge dialog, not just any
        // dialog, has appeared.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("金币不足，请充值\n可以进行评价获取金币", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("去充值", ((TextView) dialog.findViewById(R.id.btn_right)).getText().toString());
        // Balance stays 0.00 and the screen stays open, so nothing was charged.
        assertEquals("0.00", user.get("user_money"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedSubmitClosesTheLoadingAndShowsTheMessage() {
        TestServer.get().down.add("/api/m7505/66c5b47723118");
        open("想咨询一下失眠怎么办");
        activity.findViewById(R.id.tv_submit).performClick();
        // Taken right after the click, the latest dialog is the loading one; the test then waits
        // for it to be hidden.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void speakingAsksForRecordingOnlyUntilItIsAllowed() {
        open("");
        activity.findViewById(R.id.iv_speak).performClick();
        // Without RECORD_AUDIO the click only raises a dialog asking for permission.
        assertEquals("使用语音转文字功能需要使用录音权限,是否授权", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        activity.findViewById(R.id.iv_speak).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_speaking).getVisibility());
        // After the grant no new dialog appears; the latest is still the one dismissed above.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyHelpIsRefused() {
        open("   ");
        // The refusal toast is read right after the click with no await, so it is raised
        // synchronously.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的求助", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /*
     * The help screen's global-layout listener sets new layout params on every layout, which asks for
     * the next layout at once; Robolectric's choreographer would run those frames without end, so
     * frames stay paused while the screen is open and await lets them run one at a time.
     */
    static ActivityController<OnlineHelpActivity> openScreen(String text) {
        ShadowChoreographer.setPaused(true);
        ActivityController<OnlineHelpActivity> screen = Robolectric.buildActivity(OnlineHelpActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.et_input)).setText(text);
        return screen;
    }

    static void await(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            // Each check first idles 20 ms of main-looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static void close(ActivityController<OnlineHelpActivity> screen) {
        // Destroying before unpausing means the screen is gone when frames run freely again; the
        // final idle drains what remains.
        screen.destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Sends a help request with that text and no picture, and waits until the screen closes. */
    static void submit(String text) {
        // await only ends when the screen finishes, which needs the user to have enough gold.
        ActivityController<OnlineHelpActivity> screen = openScreen(text);
        screen.get().findViewById(R.id.tv_submit).performClick();
        await(screen.get()::isFinishing);
        close(screen);
    }
}
