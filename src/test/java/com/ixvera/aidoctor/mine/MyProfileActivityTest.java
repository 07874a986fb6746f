/*
 * Tests the profile editor; open builds MyProfileActivity and waits until the phone field shows
 * the loaded profile. The first test edits the nickname through EditNameActivity, picks sex and
 * age from wheel dialogs, saves, and reopens the screen to read the stored values back. Others
 * check name validation, the 2 MB avatar limit with an upload the store receives, and that a
 * failed load, save and upload each add one toast and leave the screen open. picked builds the
 * result intent of the image picker library, with a file path and a declared size set apart from
 * the file's real length.
 */
package com.ixvera.aidoctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixvera.aidoctor.TestServer;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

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

    private static MyProfileActivity open() {
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.tv_phone);
        // The phone text is empty until the profile reply fills it, so waiting for text is how the
        // helper knows the load has finished.
        TestServer.waitFor(() -> phone.getText().length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameSexAndAgeAreSaved() {
        MyProfileActivity activity = open();
        assertEquals(user.mobile(), text(activity, R.id.tv_phone));
        assertEquals("保密", text(activity, R.id.tv_sex));

        activity.findViewById(R.id.ed_nick_name).performClick();
        // Tapping the nickname starts EditNameActivity, with the current nickname as the name
        // extra.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(user.get("nickname"), edit.getStringExtra("name"));
        // Robolectric does not launch the started activity, so the editor is built from that
        // intent by hand.
        EditNameActivity editName = Robolectric.buildActivity(EditNameActivity.class, edit).setup().get();
        ((EditText) editName.findViewById(R.id.ed_profile)).setText("小明");
        // tv_title acts as the save here: it finishes the editor with a result intent.
        editName.findViewById(R.id.tv_title).performClick();
        assertTrue(editName.isFinishing());
        // Hands the editor's result back to the profile screen as the system would deliver it.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editName).getResultIntent());
        assertEquals("小明", text(activity, R.id.ed_nick_name));

        activity.findViewById(R.id.tv_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        ((NumberPicker) sex.findViewById(R.id.wheel_sex)).setValue(1);
        sex.findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.tv_birthday).performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        ((NumberPicker) age.findViewById(R.id.wheel_account)).setValue(29);
        age.findViewById(R.id.tv_submit).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only once the save reply arrives, so the wait covers the request.
        TestServer.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", user.get("nickname"));
        assertEquals(2, user.get("gender"));
        assertEquals(LocalDate.now().minusYears(30).toString(), user.get("birthday"));

        MyProfileActivity again = open();
        assertEquals("女", text(again, R.id.tv_sex));
        // A fresh screen reloads from the store, which shows the values were saved and not only
        // shown on screen.
        assertEquals("30", text(again, R.id.tv_birthday));
    }

    @Test
    public void editNameRefusesShortOrSpecialNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("name", "小明");
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.ed_profile);
        assertEquals("小明", name.getText().toString());
        // A one-character name and a name with a symbol are both refused: the toast must repeat
        // the tips text on screen, and the editor must stay open.
        for (String refused : new String[]{"王", "小明☆"}) {
            name.setText(refused);
            activity.findViewById(R.id.tv_title).performClick();
            assertEquals(text(activity, R.id.tv_tips), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void avatarOver2MbIsRefusedAndASmallOneIsUploaded() throws Exception {
        // Both permissions are granted up front so that the picker flow is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        MyProfileActivity activity = open();
        activity.findViewById(R.id.iv_header).performClick();
        // The gallery ignores taps within 600 ms of the clock's start, as double taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // select_photo chooses the gallery, and the intent it starts is kept to pair with the
        // results below.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();

        File image = File.createTempFile("avatar", ".png");
        // The file holds three bytes, but picked declares the size separately, so the same file
        // can stand as a large image.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // 3 * 1024 * 1024 = 3145728 bytes is over the 2 MB limit, so the image is refused with a
        // toast.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked(image, 3 * 1024 * 1024));
        assertEquals("请上传2M以内图片", ShadowToast.getTextOfLatestToast());

        // A declared size of 3 matches the real three bytes, and the image is accepted.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked(image, 3));
        activity.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(activity::isFinishing);
        String avatar = (String) user.get("avatar");
        // The saved avatar is a URL under the test server's /files/ path; its last segment names
        // the stored file, whose length must be the three bytes written.
        assertTrue(avatar.startsWith(TestServer.get().url() + "/files/"));
        assertEquals(3, TestServer.get().store.file(avatar.substring(avatar.lastIndexOf('/') + 1)).length);
    }

    @Test
    public void failuresHideTheProgressAndShowTheMessage() throws Exception {
        // Three paths are marked down before the screen opens, so the load, the save and the
        // upload below each meet a failure.
        TestServer.get().down.add("/api/m7505/5c78c4772da97");
        TestServer.get().down.add("/api/m7505/5cb54af125f1c");
        TestServer.get().down.add("/api/m7505/5fc615f7da92b");
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());

        // No avatar was loaded: the save is sent without one, and its failure is shown.
        ((TextView) activity.findViewById(R.id.ed_nick_name)).setText("小明");
        activity.findViewById(R.id.tv_submit).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> !saving.isShowing());
        // Two toasts so far: the failed load and the failed save.
        assertEquals(2, ShadowToast.shownToastCount());

        // A picked image, handed back as the gallery returns it.
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Calls onActivityResult directly, since no picker was started in this test to pair a
        // result with.
        activity.onActivityResult(100, Activity.RESULT_OK, picked(image, 3));
        activity.findViewById(R.id.tv_submit).performClick();
        Dialog uploading = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> !uploading.isShowing());
        // A third toast, from the failed upload, and the screen stays open.
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }

    private static Intent picked(File file, long size) {
        // Only the path and the size are set; as the avatar test shows, the declared size, not the
        // file's length, decides the 2 MB check.
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setSize(size);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // Puts the list under the picker library's selection key, which is where the screen reads
        // the result.
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }
}
