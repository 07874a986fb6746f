/*
 * Hosts the local backend that replaces the real one for every Robolectric test, plus helpers that
 * tests share. get() starts the server once per JVM and publishes its URL through the
 * aidoctor.host system property. Every test calls get() before building an activity, because each
 * call also passes that test's new Application to utilcodex. login() creates a server-side user
 * and installs that user on the app side. call() posts straight to the server as if from another
 * client, and waitFor() pumps the main looper until a condition holds.
 */
package com.ixvera.aidoctor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.CommonConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import api.ApiServer;
import api.Store;

/**
 * The backend replacement, started once per test JVM on a free port; the app finds it through the
 * aidoctor.host setting.
 */
public final class TestServer {

    /**
     * Started on first use and kept for the rest of the JVM, shared by all test classes.
     */
    private static ApiServer server;
    /**
     * Counts users created by login(), so that each one gets a distinct phone number.
     */
    private static int phones;

    private TestServer() {
    }

    /**
     * Synchronized so that two threads cannot both see server as null and start two servers.
     */
    public static synchronized ApiServer get() {
        // utilcodex keeps its Application in a static: each test's new Application is handed on,
        // as a fresh process would initialise it.
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) {
            try {
                // Port 0 asks the operating system for any free port; url() reports the port that
                // was chosen.
                server = ApiServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set only once, after a successful start, and before any activity that reads the
            // setting is built.
            System.setProperty("aidoctor.host", server.url());
        }
        return server;
    }

    /** A new user of that group, held by the server, logged in on the app's side as a login would. */
    public static synchronized Store.User login(String group) {
        // The first call yields phone "13900000001" and the second "13900000002"; all users share
        // the same password.
        Store.User u = get().store.addUser(String.format("139%08d", ++phones), "abc12345", group);
        String token = server.store.login(u);
        // Serializes the store's user to JSON and parses it back as the app's UserInfo, so fields
        // are matched by their JSON names.
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(new Gson().toJson(u), UserInfo.class));
        AccountManger.getInstance().setUserToken(token);
        // Called last, once both the user and the token are in place.
        CommonConfig.setHeaders();
        return u;
    }

    /** A form POST to the backend replacement as the user with that token, as another device would. */
    public static JsonObject call(String path, String token, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            // params alternate name and value. ("a","1","b","x y") gives "a=1&b=x+y"; names are
            // not encoded. An odd count overruns the array and surfaces as IllegalStateException.
            for (int i = 0; i < params.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(get().url() + path).openConnection();
            // Enabling output makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            c.setRequestProperty("user-token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // A non-2xx reply makes getInputStream throw, and that is rethrown below.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's HTTP replies arrive there). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs queued main-looper tasks, which includes delivering replies that the app's
            // network threads have posted.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the server and the network threads time to make progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs any tasks queued by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
