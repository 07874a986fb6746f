/*
 * Drives the registration screen, using the helpers and server state from LoginActivityTest. fill
 * requests a code, waits until it is sent, reads it from the store and completes the form. Each
 * test then taps register and checks either the session and screen that follow, or that the store
 * still has no user for the phone. A phone that is already registered gets a dialog that offers a
 * password reset instead.
 */
package com.ixvera.aidoctor.login;

import static com.ixvera.aidoctor.login.LoginActivityTest.click;
import static com.ixvera.aidoctor.login.LoginActivityTest.newPhone;
import static com.ixvera.aidoctor.login.LoginActivityTest.nextScreen;
import static com.ixvera.aidoctor.login.LoginActivityTest.passwordLogin;
import static com.ixvera.aidoctor.login.LoginActivityTest.type;
import static com.ixvera.aidoctor.login.LoginActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;

import com.ixvera.aidoctor.MainActivity;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.manager.AccountManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Store store;

    @Before
    public void setUp() {
        LoginActivityTest.start();
        store = TestServer.get().store;
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    /**
     * Leaves the form complete and the agreement ticked but does not tap register, so a caller can
     * mark paths down first, as failedRegistrationShowsTheMessageAndStays does.
     */
    private RegisterActivity fill(String phone, boolean rightCode) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_phone, phone);
        click(register, R.id.tv_login_get_code);
        waitForToast("验证码已发送");
        String code = store.lastCode(phone, "1");
        // A wrong code is one that surely differs from the real one: "0000", unless the real code
        // is "0000", in which case "1111".
        type(register, R.id.edt_code, rightCode ? code : code.equals("0000") ? "1111" : "0000");
        type(register, R.id.edt_password, "abc12345");
        click(register, R.id.iv_agree_check);
        return register;
    }

    @Test
    public void registerThenLogInWithThePassword() {
        String phone = newPhone();
        RegisterActivity register = fill(phone, true);
        click(register, R.id.tv_register);
        assertEquals(MainActivity.class.getName(), nextScreen());
        // Registration finishes its own screen and leaves a session whose token the store maps
        // back to the new phone.
        assertTrue(register.isFinishing());
        assertEquals(phone, store.byToken(AccountManger.getInstance().getUserToken()).mobile());

        // Logging out and then logging in by password shows that the password set during
        // registration works.
        AccountManger.getInstance().logout();
        passwordLogin(phone, "abc12345");
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(phone, AccountManger.getInstance().getUserInfo().mobile);
    }

    @Test
    public void wrongCodeIsMarkedAndNothingIsRegistered() {
        String phone = newPhone();
        RegisterActivity register = fill(phone, false);
        click(register, R.id.tv_register);
        waitForToast("验证码错误");
        // The code field is recoloured to mark the error.
        assertEquals(Color.parseColor("#B6714D"), ((EditText) register.findViewById(R.id.edt_code)).getCurrentTextColor());
        assertFalse(register.isFinishing());
        // byMobile returns null, so no user was created for this phone.
        assertEquals(null, store.byMobile(phone));
    }

    @Test
    public void failedRegistrationShowsTheMessageAndStays() {
        String phone = newPhone();
        RegisterActivity register = fill(phone, true);
        // Marked down only after fill, so the code request has already succeeded and only the
        // registration call fails.
        TestServer.get().down.add("/api/m7505/5cad9f63e4f94");
        click(register, R.id.tv_register);
        waitForToast("网络请求失败");
        assertFalse(register.isFinishing());
        assertEquals(null, store.byMobile(phone));
    }

    @Test
    public void registeredPhoneOffersPasswordReset() {
        String phone = newPhone();
        store.addUser(phone, "abc12345", "user");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_phone, phone);
        click(register, R.id.tv_login_get_code);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // btn_left is the reset choice, and it opens ForgetPasswordActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), nextScreen());
    }
}
