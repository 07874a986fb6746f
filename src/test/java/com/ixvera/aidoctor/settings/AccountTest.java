/*
 * Walks the account-security flows end to end. Each test logs in a fresh "user" on the TestServer,
 * drives the real screens, then checks both the screens (toasts, finishing, the next screen) and
 * the store (passwords, phone, cancel flag). Screens are chained through next(), which waits for
 * the started intent and rebuilds the target activity from it, so each call must follow the click
 * that starts that screen. Requests answer asynchronously, so every check that depends on the
 * server goes through TestServer.waitFor, and the down set is cleared after each test.
 */
package com.ixvera.aidoctor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.login.LoginActivity;
import com.ixvera.base.widget.PasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.Store;

/**
 * The account: the login password (with the old one or by SMS code), the pay password, the bound
 * phone and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The server's store, read directly to fetch sent SMS codes and to verify saved passwords
     * without going through the screens.
     */
    private Store store;
    /**
     * The logged-in user; its mobile is the key under which sent codes are looked up, and the
     * server changes its fields as the flows succeed.
     */
    private Store.User user;

    @Before
    public void setUp() {
        store = TestServer.get().store;
        user = TestServer.login("user");
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    /** The screen the last one opens, started with the intent it was given. */
    private static <T extends Activity> T next(Class<T> screen) {
        // Peeks first so the intent stays queued while polling; the next line then removes it, so
        // each started screen can be taken only once.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once if the flow went to a different screen, rather than building the wrong
        // activity from its intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        // Plain text fields take the whole string at once; any other view is treated as a
        // PasswordView that only takes key presses.
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return;
        }
        ((PasswordView) view).clearPassword();
        for (char c : text.toCharArray()) {
            // Turns each digit into its key code, e.g. '7' gives KEYCODE_0 + 7, which is
            // KEYCODE_7; a non-digit would give an unrelated code, so only digit strings are
            // passed in.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
    }

    private static void toast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the SMS-code screen of an account-security row and has the code sent. */
    private ModifyPwdActivity codeScreen(int row, String codeType) {
        Robolectric.buildActivity(AccountSafeActivity.class).setup().get().findViewById(row).performClick();
        // The phone row opens the code screen directly; the two password rows first open a chooser
        // on which the SMS option must be clicked.
        if (row != R.id.rl_modify_phone) {
            next(ChangePasswordActivity.class).findViewById(R.id.tv_phone).performClick();
        }
        ModifyPwdActivity screen = next(ModifyPwdActivity.class);
        screen.findViewById(R.id.tv_change_password_code).performClick();
        // Waits until the store has recorded a code for this mobile and type, so callers can read
        // it right after this returns.
        TestServer.waitFor(() -> store.lastCode(user.mobile(), codeType) != null);
        return screen;
    }

    private static void enterCode(ModifyPwdActivity screen, String code) {
        type(screen, R.id.et_text, code);
        screen.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void changeLoginPasswordWithTheOldOneThenLogIn() {
        OldPasswordActivity screen = Robolectric.buildActivity(OldPasswordActivity.class).setup().get();
        type(screen, R.id.edt_modify_old_password, "abc12345");
        type(screen, R.id.edt_modify_new_password, "new12345");
        type(screen, R.id.edt_modify_password, "new12345");
        screen.findViewById(R.id.tv_modify_password_submit).performClick();
        TestServer.waitFor(() -> !AccountManger.getInstance().isLogin());

        LoginActivity login = next(LoginActivity.class);
        type(login, com.ixvera.aidoctor.login.R.id.edt_phone, user.mobile());
        type(login, com.ixvera.aidoctor.login.R.id.edt_password, "new12345");
        login.findViewById(com.ixvera.aidoctor.login.R.id.cb_treaty).performClick();
        login.findViewById(com.ixvera.aidoctor.login.R.id.tv_login).performClick();
        TestServer.waitFor(() -> AccountManger.getInstance().isLogin());
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        OldPasswordActivity screen = Robolectric.buildActivity(OldPasswordActivity.class).setup().get();
        type(screen, R.id.edt_modify_old_password, "wrong123");
        type(screen, R.id.edt_modify_new_password, "new12345");
        type(screen, R.id.edt_modify_password, "new12345");
        screen.findViewById(R.id.tv_modify_password_submit).performClick();
        toast("原密码错误");
        assertTrue(AccountManger.getInstance().isLogin());
        assertTrue(store.checkPassword(user, "abc12345"));
    }

    @Test
    public void resetLoginPasswordBySmsCode() {
        // The code type passed here must match the one the row's request stores, since the same
        // key reads the code back.
        ModifyPwdActivity codeScreen = codeScreen(R.id.rl_modify_pwd, "2");
        String code = store.lastCode(user.mobile(), "2");
        // Makes a wrong code by changing only the first digit: 4821 becomes 9821 and 9821 becomes
        // 1821, so it can never equal the real one.
        enterCode(codeScreen, (code.charAt(0) == '9' ? "1" : "9") + code.substring(1));
        toast("验证码错误");

        // The same code screen is used again after the refusal, so the retry goes through that
        // instance and not a new one.
        enterCode(codeScreen, code);
        ModifyPasswordActivity screen = next(ModifyPasswordActivity.class);
        type(screen, R.id.edt_modify_new_password, "reset666");
        type(screen, R.id.edt_modify_password, "reset666");
        screen.findViewById(R.id.tv_modify_password_submit).performClick();
        // A reset ends the session just as a change with the old password does, and the store then
        // accepts only the new password.
        TestServer.waitFor(() -> !AccountManger.getInstance().isLogin());
        assertTrue(store.checkPassword(user, "reset666"));
    }

    @Test
    public void setPayPasswordByCodeThenChangeItWithTheOldOne() {
        enterCode(codeScreen(R.id.rl_modify_pay, "6"), store.lastCode(user.mobile(), "6"));
        ModifyPayPwdActivity set = next(ModifyPayPwdActivity.class);
        // The first entry is the new pay password and the second is its confirmation; the screen
        // finishes once the server saves it.
        type(set, R.id.et_text, "135790");
        type(set, R.id.et_text, "135790");
        TestServer.waitFor(set::isFinishing);
        assertTrue(store.checkPayPassword(user, "135790"));

        Robolectric.buildActivity(AccountSafeActivity.class).setup().get().findViewById(R.id.rl_modify_pay).performClick();
        ChangePasswordActivity choose = next(ChangePasswordActivity.class);
        // The old-password option becomes visible only after an asynchronous load, so the test
        // waits for it before clicking.
        TestServer.waitFor(() -> choose.findViewById(R.id.tv_old_password).getVisibility() == View.VISIBLE);
        choose.findViewById(R.id.tv_old_password).performClick();
        ModifyPayPwdActivity change = next(ModifyPayPwdActivity.class);
        // The order is old, new, confirm; a wrong old password is refused with a toast, and the
        // screen then takes all three entries again.
        type(change, R.id.et_text, "111111");
        type(change, R.id.et_text, "246802");
        type(change, R.id.et_text, "246802");
        toast("原支付密码错误");
        type(change, R.id.et_text, "135790");
        type(change, R.id.et_text, "246802");
        type(change, R.id.et_text, "246802");
        TestServer.waitFor(change::isFinishing);
        assertTrue(store.checkPayPassword(user, "246802"));
    }

    @Test
    public void failedPayPasswordByCodeStaysInTheCodeFlowAndSaysSo() {
        // Starts the set screen straight in its code step, with a code the test never requested,
        // so the server refuses the save.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPayPwdActivity.class)
                .putExtra("step", 2).putExtra("code", "0000");
        ModifyPayPwdActivity set = Robolectric.buildActivity(ModifyPayPwdActivity.class, intent).setup().get();
        type(set, R.id.et_text, "135790");
        type(set, R.id.et_text, "135790");
        toast("验证码错误");
        // After the refusal the hint still asks for a new pay password, so the user starts the two
        // entries over and stays in the code flow.
        assertEquals("请设置新支付密码", ((TextView) set.findViewById(R.id.tv_hint)).getText().toString());

        // With the save path down, the same two entries end in the network failure toast and the
        // screen stays open.
        TestServer.get().down.add("/api/m7505/5f69e1b6a9b68");
        type(set, R.id.et_text, "135790");
        type(set, R.id.et_text, "135790");
        toast("网络请求失败");
        assertFalse(set.isFinishing());
    }

    @Test
    public void changeThePhone() {
        enterCode(codeScreen(R.id.rl_modify_phone, "4"), store.lastCode(user.mobile(), "4"));
        ModifyPhoneActivity screen = next(ModifyPhoneActivity.class);
        // Builds a new 11-digit number from the user id, e.g. id 7 gives 13400000007; an id longer
        // than eight digits would make the number longer.
        String phone = String.format("134%08d", Integer.parseInt(user.id()));
        type(screen, R.id.edt_modify_new_phone, phone);
        screen.findViewById(R.id.tv_modify_code).performClick();
        // The second code is stored under the new number, with type "5", not under the old one.
        TestServer.waitFor(() -> store.lastCode(phone, "5") != null);
        type(screen, R.id.edt_modify_code, store.lastCode(phone, "5"));
        screen.findViewById(R.id.tv_modify_confirm).performClick();
        TestServer.waitFor(screen::isFinishing);
        // Both the server's user and the local account manager must now hold the new number.
        assertEquals(phone, user.mobile());
        assertEquals(phone, AccountManger.getInstance().getPhone());
    }

    @Test
    public void cancellingTheAccountLogsOut() {
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.tv_account_clear).performClick();
        ClearAccountActivity screen = next(ClearAccountActivity.class);
        RecyclerView reasons = screen.findViewById(R.id.rcv_reason);
        // Waits for the reasons to load from the server before clicking through the write, next
        // and check steps.
        TestServer.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        screen.findViewById(R.id.tv_start_write_clear).performClick();
        screen.findViewById(R.id.tv_write_next).performClick();
        screen.findViewById(R.id.tv_check_ok).performClick();
        // The right button of the confirm dialog is what leads on to the submit screen.
        ShadowDialog.getLatestDialog().findViewById(com.ixvera.aidoctor.base.R.id.btn_right).performClick();

        next(SubmitAccountActivity.class).findViewById(R.id.tv_logout).performClick();
        // Checked without waiting, so logging out on the submit screen clears the session during
        // the click itself.
        assertFalse(AccountManger.getInstance().isLogin());
        next(LoginActivity.class);
        // The server marks the account by setting is_cancel to 1 on the user.
        assertEquals(1, user.get("is_cancel"));
    }
}
