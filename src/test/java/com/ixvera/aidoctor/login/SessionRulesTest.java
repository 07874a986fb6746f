/*
 * Checks how the app reacts when a reply says the session is gone. Code -201 clears the session
 * and opens the login screen, and code -202 clears it without starting any activity. An ordinary
 * logout clears the same state. assertLoggedOut is the shared check: no login flag, an empty
 * token, no stored user id and an empty user-token header.
 */
package com.ixvera.aidoctor.login;

import static com.ixvera.aidoctor.login.LoginActivityTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixvera.aidoctor.LoginRequestApi;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.intercept.TokenInterceptor;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    @Before
    public void setUp() {
        LoginActivityTest.start();
    }

    private static void assertLoggedOut() {
        assertFalse(AccountManger.getInstance().isLogin());
        assertEquals("", AccountManger.getInstance().getUserToken());
        // A separate AccountManger instance is built for this check, so it does not depend on the
        // state held by getInstance().
        assertNull(new AccountManger().getUserInfo().id);
        // The header must be an empty string, not left with the old token.
        assertEquals("", NetSetting.getInstance().getHeaders().get("user-token"));
    }

    @Test
    public void replyMinus201LogsOutAndOpensLogin() {
        Store.User u = TestServer.login("user");
        // Ending the user's session in the store makes the next request made with that session
        // come back with -201.
        TestServer.get().store.logout(u);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MIN_VALUE marks that no reply has arrived yet; the wait ends only after onSuccess stores
        // -201.
        int[] code = {Integer.MIN_VALUE};
        ProRequest.get(activity)
                .setUrl(LoginRequestApi.getUrl("/api/m7505/661a5adf8203b"))
                .addParam("user_id", u.id())
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        code[0] = data.code;
                    }

                    @Override
                    public void onFail(int c, String msg) {
                    }
                });
        TestServer.waitFor(() -> code[0] == -201);
        assertLoggedOut();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void replyMinus202LogsOutOnly() {
        TestServer.login("user");
        // Feeds the -202 reply body straight to TokenInterceptor.interceptor, without any request,
        // to test its handling on its own.
        new TokenInterceptor().interceptor("{\"code\":-202,\"msg\":\"用户信息不存在\"}");
        assertLoggedOut();
        // Unlike the -201 case, no activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheStoredUserAndHeaders() {
        TestServer.login("user");
        // Before logout the header mirrors the token, so the empty header checked afterwards shows
        // that logout changed it.
        assertEquals(AccountManger.getInstance().getUserToken(), NetSetting.getInstance().getHeaders().get("user-token"));
        AccountManger.getInstance().logout();
        assertLoggedOut();
    }
}
