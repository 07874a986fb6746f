/*
 * Walks the wallet's withdrawal flow under Robolectric against the test backend. setUp books 100
 * for a fresh login and opens WalletActivity once its balance shows; next() follows each started
 * intent into the next screen; bindAlipay binds Alipay through the account-binding screens with an
 * SMS code and a gallery image. Tests open WithdrawalActivity from the wallet, type an amount and
 * read the latest toast, the success screen's intent and the store balance. The down set fails
 * single endpoints and is cleared after each test.
 */
package com.ixvera.aidoctor.wallet.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.WalletActivity;
import com.ixvera.aidoctor.wallet.bind.AccountBindingActivity;
import com.ixvera.aidoctor.wallet.bind.BindAlipayActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    private Store store;
    private Store.User user;
    /**
     * Open for the whole test; withdrawal() and bindAlipay() both start from it and read its next
     * started intent.
     */
    private WalletActivity wallet;

    @Before
    public void setUp() throws Exception {
        store = TestServer.get().store;
        user = TestServer.login("user");
        // 100 is above the 10.00 minimum, so refusals below come from the minimum or the missing
        // binding, not from the balance.
        store.book(user, 100, "充值到账");
        wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_wallet);
        // getText is a CharSequence, hence contentEquals; the wait covers the wallet's
        // asynchronous balance load.
        TestServer.waitFor(() -> "100.00".contentEquals(balance.getText()));
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    /**
     * Asserts the class and builds the activity from that same intent so its extras carry over;
     * each call consumes one started intent, so it must follow the click that launched it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Wallet → 账号绑定 → 绑定支付宝: SMS code, name, QR image picked from the gallery, submit. */
    private void bindAlipay() throws Exception {
        wallet.findViewById(R.id.tv_account_binding).performClick();
        AccountBindingActivity accounts = next(wallet, AccountBindingActivity.class);
        accounts.findViewById(R.id.tv_bind_zfb).performClick();
        BindAlipayActivity bind = next(accounts, BindAlipayActivity.class);
        bind.findViewById(R.id.tv_get_code).performClick();
        // lastCode stays null until the code request has reached the store.
        TestServer.waitFor(() -> store.lastCode(user.mobile(), "7") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(store.lastCode(user.mobile(), "7"));
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // The gallery ignores a tap within 600 ms of its last one; the test clock restarts at 0 each test.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Now minus last tap at clock 0 is 0 − (−1000) = 1000 ms, past the 600 ms window.
        lastTap.setLong(null, -1000);
        bind.findViewById(R.id.iv_img).performClick();
        File qr = File.createTempFile("alipay-qr", ".png");
        Files.write(qr.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.create();
        media.setPath(qr.getPath());
        // The picked file reaches the bind screen through the listener the tap left on the
        // selector config.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        bind.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    private WithdrawalActivity withdrawal() {
        wallet.findViewById(R.id.tv_withdrawal).performClick();
        WithdrawalActivity activity = next(wallet, WithdrawalActivity.class);
        // The wallet passes its shown balance text as the money extra.
        assertEquals("100.00", activity.getIntent().getStringExtra("money"));
        TextView tips = activity.findViewById(R.id.tv_tips);
        // Returns only once tv_tips holds text.
        TestServer.waitFor(() -> tips.getText().length() > 0);
        return activity;
    }

    /**
     * Reads the toast right after the tap without waiting, so it suits refusals shown at once;
     * when no new toast appears, an older one is returned.
     */
    private static String tryWithdraw(WithdrawalActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(amount);
        activity.findViewById(R.id.tv_withdrawal).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyUnboundOrUnderTheMinimumIsRefused() throws Exception {
        WithdrawalActivity activity = withdrawal();
        assertEquals("请输入提现金额", tryWithdraw(activity, ""));
        // With nothing bound, the default method's refusal names WeChat.
        assertEquals("未绑定微信账号,请先绑定", tryWithdraw(activity, "50"));

        bindAlipay();
        // A fresh screen is opened after binding so its method list includes the new Alipay
        // account.
        activity = withdrawal();
        activity.findViewById(R.id.tv_zfb).performClick();
        assertEquals("最少提现10.00", tryWithdraw(activity, "5"));
        assertFalse(activity.isFinishing());
        // The refused 5 left the balance at the 100 booked in setUp.
        assertEquals(100.0, store.money(user), 0.001);
    }

    @Test
    public void bindingAlipayThenWithdrawingLowersTheBalance() throws Exception {
        bindAlipay();
        WithdrawalActivity activity = withdrawal();
        activity.findViewById(R.id.tv_zfb).performClick();
        tryWithdraw(activity, "30");
        TestServer.waitFor(activity::isFinishing);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("30", done.getStringExtra("money"));
        // 100 − 30 = 70; the success screen receives the amount as typed, "30".
        assertEquals(70.0, store.money(user), 0.001);
    }

    @Test
    public void failedMethodListShowsTheFormAndTheMessage() {
        // Added before the screen opens so its method-list load fails; the form must still hide
        // the progress view and refuse an unbound Alipay.
        TestServer.get().down.add("/api/m7505/62fc4f70a9d44");
        wallet.findViewById(R.id.tv_withdrawal).performClick();
        WithdrawalActivity activity = next(wallet, WithdrawalActivity.class);
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
        activity.findViewById(R.id.tv_zfb).performClick();
        assertEquals("未绑定支付宝账号,请先绑定", tryWithdraw(activity, "50"));
    }
}
