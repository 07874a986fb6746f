/*
 * Drives the Alipay, WeChat and bank-card bind screens under Robolectric against the test backend,
 * making single endpoints fail by adding their paths to TestServer's down set. Each test opens a
 * screen while its first load fails and checks that the progress view hides. It then clears the
 * failure, asks for an SMS code and fills in the code and a name; the two picture screens also get
 * an image through the gallery's result callback. Finally it fails the two submit steps in turn,
 * and each must end with a toast, a dismissed dialog and the screen still open.
 */
package com.ixvera.aidoctor.wallet.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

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
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import api.Store;

/** The bind screens that 账号绑定 opens, when the backend cannot be reached. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingActivityTest {

    /**
     * Set by setUp's login; its mobile is the key for reading back the last SMS code the store
     * recorded.
     */
    private Store.User user;

    @Before
    public void setUp() {
        TestServer.get();
        user = TestServer.login("user");
    }

    /**
     * Helpers clear down themselves, but a failed assertion between add and clear would skip that,
     * so it is cleared here too.
     */
    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void alipayFailuresAreShownAndLeaveTheFormUsable() throws Exception {
        Activity bind = openWithoutBinding(BindAlipayActivity.class);
        pickImage(bind);
        submitFailuresAreShown(bind);
    }

    @Test
    public void weChatFailuresAreShownAndLeaveTheFormUsable() throws Exception {
        Activity bind = openWithoutBinding(BindWeChatActivity.class);
        pickImage(bind);
        submitFailuresAreShown(bind);
    }

    @Test
    public void bankCardFailuresAreShownAndLeaveTheFormUsable() {
        // The bank-card form has no gallery pick: after opening, a phone number and two image URLs
        // are set straight on the selector view instead.
        Activity bind = openWithoutBinding(BindBankCardActivity.class);
        ((EditText) bind.findViewById(R.id.et_bind_phone)).setText("13900001111");
        ((CustomSelectImageView) bind.findViewById(R.id.iv_select)).setStringList(List.of("http://img/1.png", "http://img/2.png"));
        submitFailuresAreShown(bind);
    }

    /** Opens the screen while its binding cannot be loaded, then fills in a valid code and a name. */
    private Activity openWithoutBinding(Class<? extends Activity> screen) {
        // Added before setup() so the screen's first load meets the failure; the wait below
        // depends on that failure's toast.
        TestServer.get().down.add("/api/m7505/636cbb376d5d8");
        Activity bind = Robolectric.buildActivity(screen).setup().get();
        // The load finishes asynchronously, so the progress view is checked only once the failure
        // toast is the latest one.
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, bind.findViewById(R.id.view_progress).getVisibility());
        // Cleared before asking for the code, so the code request and later steps reach the
        // backend.
        TestServer.get().down.clear();

        bind.findViewById(R.id.tv_get_code).performClick();
        // The code is read from the store only after the sent toast; before that lastCode has
        // nothing new to return.
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_code)).setText(TestServer.get().store.lastCode(user.mobile(), "7"));
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        return bind;
    }

    private static void pickImage(Activity bind) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // The gallery ignores a tap within 600 ms of its last one; the test clock restarts at 0 each test.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // With the clock at 0, now minus last tap is 0 − (−1000) = 1000 ms, past the 600 ms
        // window, so the tap below opens the gallery.
        lastTap.setLong(null, -1000);
        bind.findViewById(R.id.iv_img).performClick();
        File qr = File.createTempFile("bind-qr", ".png");
        // A few bytes are written so the picked file is not empty.
        Files.write(qr.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.create();
        media.setPath(qr.getPath());
        // Hands the file to the screen through the result listener that the tap left on the shared
        // selector config, without any gallery UI.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** The code check fails, then the save fails: each time the message shows and the loading goes. */
    private static void submitFailuresAreShown(Activity bind) {
        // The second pass fails only the save, so the code check succeeds first and the failure
        // comes one step later.
        for (String step : new String[]{"/api/m7505/5f6db4db8abcf", "/api/m7505/636cc0cc8d6cc"}) {
            TestServer.get().down.add(step);
            // Without the reset, the previous pass's identical toast would satisfy the wait at
            // once.
            ShadowToast.reset();
            bind.findViewById(R.id.tv_submit).performClick();
            // getLatestDialog is the loading dialog opened by the submit tap; the wait needs both
            // the toast and that dialog closed.
            TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(bind.isFinishing());
            TestServer.get().down.clear();
        }
    }
}
