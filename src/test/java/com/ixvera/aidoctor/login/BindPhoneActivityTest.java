/*
 * Robolectric tests for binding a phone to a WeChat sign-in: a bind with a sent code that leads to
 * the main screen, and a failed bind that keeps the screen open with the failure toast. Typing,
 * clicking, fresh phones and screen checks come from LoginActivityTest helpers.
 */
package com.ixvera.aidoctor.login;

import static com.ixvera.aidoctor.login.LoginActivityTest.click;
import static com.ixvera.aidoctor.login.LoginActivityTest.newPhone;
import static com.ixvera.aidoctor.login.LoginActivityTest.nextScreen;
import static com.ixvera.aidoctor.login.LoginActivityTest.type;
import static com.ixvera.aidoctor.login.LoginActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixvera.aidoctor.MainActivity;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.manager.AccountManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Before
    public void setUp() {
        LoginActivityTest.start();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void failedBindingShowsTheMessageAndStays() {
        // The code is never requested here; only the submit's path is marked down.
        TestServer.get().down.add("/api/m7505/5d7757d28d076");
        HashMap<String, String> wechat = new HashMap<>();
        // nanoTime keeps the openid distinct across tests, so the store holds no earlier binding
        // for it.
        wechat.put("openid", "wx-openid-" + System.nanoTime());
        // The screen takes the sign-in data as the qqwxmap extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("qqwxmap", wechat);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(bind, R.id.edt_phone, newPhone());
        type(bind, R.id.edt_code, "1234");
        type(bind, R.id.edt_password, "abc12345");
        click(bind, R.id.tv_submit);
        waitForToast("网络请求失败");
        assertFalse(bind.isFinishing());
    }

    @Test
    public void wechatSignInBindsANewPhone() {
        Store store = TestServer.get().store;
        HashMap<String, String> wechat = new HashMap<>();
        wechat.put("openid", "wx-openid-" + System.nanoTime());
        wechat.put("name", "微信用户");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("qqwxmap", wechat);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        String phone = newPhone();
        type(bind, R.id.edt_phone, phone);
        click(bind, R.id.tv_get_code);
        waitForToast("验证码已发送");
        // The code the store recorded for this phone is typed back, so it must match.
        type(bind, R.id.edt_code, store.lastCode(phone, "1"));
        type(bind, R.id.edt_password, "abc12345");
        click(bind, R.id.tv_submit);
        // Success shows as the main screen being started.
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The token the app now holds must belong to a store user whose mobile is the bound phone.
        assertEquals(phone, store.byToken(AccountManger.getInstance().getUserToken()).mobile());
    }
}
