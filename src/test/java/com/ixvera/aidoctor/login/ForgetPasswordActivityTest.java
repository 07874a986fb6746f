/*
 * Robolectric tests for password reset: one marks the reset path down and expects the failure
 * toast with the screen still open; the other resets a stored user's password through a sent code,
 * then shows the old password is refused and the new one reaches the main screen.
 */
package com.ixvera.aidoctor.login;

import static com.ixvera.aidoctor.login.LoginActivityTest.click;
import static com.ixvera.aidoctor.login.LoginActivityTest.newPhone;
import static com.ixvera.aidoctor.login.LoginActivityTest.nextScreen;
import static com.ixvera.aidoctor.login.LoginActivityTest.nextStarted;
import static com.ixvera.aidoctor.login.LoginActivityTest.passwordLogin;
import static com.ixvera.aidoctor.login.LoginActivityTest.type;
import static com.ixvera.aidoctor.login.LoginActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixvera.aidoctor.MainActivity;
import com.ixvera.aidoctor.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Before
    public void setUp() {
        LoginActivityTest.start();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedResetShowsTheMessageAndStays() {
        TestServer.get().down.add("/api/m7505/5caeeba9866aa");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.edt_phone, newPhone());
        type(forget, R.id.edt_code, "1234");
        type(forget, R.id.edt_password, "xyz67890");
        click(forget, R.id.tv_submit);
        waitForToast("网络请求失败");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        Store store = TestServer.get().store;
        String phone = newPhone();
        // The user starts with password abc12345, which must stop working after the reset.
        store.addUser(phone, "abc12345", "user");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_psd);
        // The forget link is followed through the intent it started, and the reset screen is built
        // from it.
        Intent open = nextStarted();
        assertEquals(ForgetPasswordActivity.class.getName(), open.getComponent().getClassName());

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, open).setup().get();
        type(forget, R.id.edt_phone, phone);
        click(forget, R.id.tv_get_code);
        waitForToast("验证码已发送");
        // The store's last code for this phone is typed back so the reset is accepted.
        type(forget, R.id.edt_code, store.lastCode(phone, "2"));
        type(forget, R.id.edt_password, "xyz67890");
        click(forget, R.id.tv_submit);
        // The screen finishing is the only success signal waited for.
        TestServer.waitFor(forget::isFinishing);

        passwordLogin(phone, "abc12345");
        // The old password must now be refused.
        waitForToast("账号或密码错误");
        passwordLogin(phone, "xyz67890");
        // Only the new password leads on to the main screen.
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
