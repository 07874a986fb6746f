/*
 * Drives the login screen under Robolectric against the test backend, and supplies static helpers
 * that RegisterActivityTest and SessionRulesTest import. start resets to a logged-out state and
 * newPhone hands out unused numbers. passwordLogin builds the activity, fills the fields, ticks
 * the agreement and taps login. nextStarted and waitForToast then wait for what the asynchronous
 * reply causes: a started activity or a toast. Tests use the shared Store to seed users, read sent
 * codes and check the session the server issued, and paths added to the server's down set make
 * those requests fail until up clears them.
 */
package com.ixvera.aidoctor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvera.aidoctor.MainActivity;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.WorkbenchMainActivity;
import com.ixvera.aidoctor.base.WebViewActivity;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.network.core.NetSetting;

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
 * The login screen, and the steps the module's other tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Static, so the count keeps rising across every test that calls newPhone in the same JVM, and
     * no two calls return the same number.
     */
    private static int phones;

    /** The backend, and nobody logged in. */
    static void start() {
        // Called only to make sure the backend exists before logging out; the returned server is
        // not used here.
        TestServer.get();
        // Logging out first means a session left by an earlier test cannot affect routing, header
        // or login-state checks.
        AccountManger.getInstance().logout();
    }

    /** A phone number no one has registered yet. */
    static synchronized String newPhone() {
        // Pre-increment makes the first call return 13700000001 and the second 13700000002; %08d
        // pads to eight digits, so numbers stay eleven digits long for the first 99999999 calls,
        // and synchronized keeps the increment atomic across threads.
        return String.format("137%08d", ++phones);
    }

    /**
     * The cast is unchecked, so the id must name an EditText in the activity's current layout or a
     * ClassCastException is thrown.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // performClick runs the listener at once, but any reply it causes arrives later, which is
        // why callers wait afterwards.
        activity.findViewById(id).performClick();
    }

    /** The next activity the app starts, waiting for the reply that starts it. */
    static Intent nextStarted() {
        // A one-element array, because the lambda can only write through an effectively final
        // reference; it carries the intent out of the wait condition.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the condition must store the
        // first non-null result or it would be lost on the next poll.
        TestServer.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static String nextScreen() {
        // Throws NullPointerException if the started intent has no explicit component.
        return nextStarted().getComponent().getClassName();
    }

    static void waitForToast(String text) {
        // Only the latest toast is compared, so a toast with the same text still on record would
        // end the wait at once; tests that expect the same text twice call ShadowToast.reset in
        // between.
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in on the login screen by password, the agreement ticked; returns the screen. */
    static LoginActivity passwordLogin(String phone, String password) {
        // setup() runs create, start, resume and visible, so the view tree exists before any field
        // is filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, password);
        // Without the tick, login stops at an agreement toast, as
        // agreementGatesLoginAndOpensItsPages shows.
        click(login, R.id.cb_treaty);
        click(login, R.id.tv_login);
        // Returns without waiting; the caller chooses whether to wait for a screen or for a toast.
        return login;
    }

    /**
     * The backend's store, read after setUp to seed users and to look up sessions and sent codes.
     */
    private Store store;

    @Before
    public void setUp() {
        start();
        store = TestServer.get().store;
    }

    @After
    public void up() {
        // Re-enables every path a test marked as failing, so the failure does not carry into later
        // tests that use the same server.
        TestServer.get().down.clear();
    }

    @Test
    public void passwordLoginStoresTheSessionAndRoutesByUserGroup() {
        String phone = newPhone();
        // Both accounts share a password; only the group given to addUser differs, and it alone
        // decides between MainActivity and WorkbenchMainActivity.
        store.addUser(phone, "abc12345", "user");
        passwordLogin(phone, "abc12345");
        assertEquals(MainActivity.class.getName(), nextScreen());
        String token = AccountManger.getInstance().getUserToken();
        // The issued token must map back to this phone in the store and be installed as the
        // user-token request header, so that later requests carry the session.
        assertEquals(phone, store.byToken(token).mobile());
        assertEquals(token, NetSetting.getInstance().getHeaders().get("user-token"));

        String worker = newPhone();
        store.addUser(worker, "abc12345", "worker");
        passwordLogin(worker, "abc12345");
        assertEquals(WorkbenchMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        String phone = newPhone();
        store.addUser(phone, "abc12345", "user");
        LoginActivity login = passwordLogin(phone, "abc99999");
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(AccountManger.getInstance().isLogin());
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void failedLoginsShowTheMessageAndStay() {
        // Both paths are marked down before any tap, so both attempts below, by password and then
        // after switching the login type, must end in the network failure toast.
        TestServer.get().down.add("/api/m7505/5c78dbfd977cf");
        TestServer.get().down.add("/api/m7505/5c78dca45ebc1");
        LoginActivity login = passwordLogin(newPhone(), "abc12345");
        waitForToast("网络请求失败");
        // Clears the recorded toast; otherwise the second wait for the same text would pass on the
        // first toast.
        ShadowToast.reset();
        click(login, R.id.tv_login_type);
        // After switching the login type the password field takes the code, as codeLogin also
        // shows.
        type(login, R.id.edt_password, "1234");
        click(login, R.id.tv_login);
        waitForToast("网络请求失败");
        assertFalse(login.isFinishing());
        assertFalse(AccountManger.getInstance().isLogin());
    }

    @Test
    public void codeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switching to code login reveals the get-code button that the next line checks.
        click(login, R.id.tv_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_get_code).getVisibility());
        type(login, R.id.edt_phone, newPhone());
        click(login, R.id.tv_login_get_code);
        // A fresh number has no user in the store, so the code request is refused.
        waitForToast("该手机号未注册");

        String phone = newPhone();
        store.addUser(phone, "abc12345", "user");
        type(login, R.id.edt_phone, phone);
        click(login, R.id.tv_login_get_code);
        waitForToast("验证码已发送");
        type(login, R.id.edt_password, store.lastCode(phone, "3"));
        click(login, R.id.cb_treaty);
        click(login, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), nextScreen());
        // Checks the stored user info, not only the token, so the profile from the login reply
        // must have been saved.
        assertEquals(phone, AccountManger.getInstance().getUserInfo().mobile);
    }

    @Test
    public void agreementGatesLoginAndOpensItsPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, "13800000001");
        type(login, R.id.edt_password, "abc12345");
        click(login, R.id.tv_login);
        assertEquals("请阅读并同意《用户注册协议》与《隐私政策》", ShadowToast.getTextOfLatestToast());
        click(login, R.id.img_login_by_wchat);
        // With the box unticked, the password login and the other sign-in button are both blocked,
        // each with its own message.
        assertEquals("请阅读并同意《用户服务协议》与《隐私政策》", ShadowToast.getTextOfLatestToast());

        click(login, R.id.tv_rivacy_protocol);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected title and link are read from the seed file core.json, entry "2" under
        // pages, so the test follows the seed data instead of repeating it.
        JsonObject privacy = Store.seed("core.json").getAsJsonObject("pages").getAsJsonObject("2");
        assertEquals(privacy.get("name").getAsString(), page.getStringExtra("title"));
        assertEquals(privacy.get("content").getAsString(), page.getStringExtra("link"));
    }

    @Test
    public void wechatSignInSaysWechatIsNotInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.cb_treaty);
        click(login, R.id.img_login_by_wchat);
        // With the agreement ticked, this button only gets as far as the not-installed toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledAccountCanUndoTheCancellation() {
        String phone = newPhone();
        Store.User u = store.addUser(phone, "abc12345", "user");
        // The account is marked cancelled directly in the store before login, so the login reply
        // leads to the undo dialog.
        u.put("is_cancel", 1);
        passwordLogin(phone, "abc12345");
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btn_right confirms the undo: login then continues to MainActivity, and the store's flag
        // goes back to 0.
        dialog.findViewById(R.id.btn_right).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(0, u.get("is_cancel"));
    }

    @Test
    public void backTwiceLeaves() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only warns. The second press is sent with the same event and no time
        // advanced between them, and it finishes the activity.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(login.isFinishing());
    }
}
