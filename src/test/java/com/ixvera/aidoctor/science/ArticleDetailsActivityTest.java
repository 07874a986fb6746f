/*
 * Checks the article details screen: it loads article 1003, toggles the article's collected state
 * with the like icon, and shows how the collect path answers without a login or for an unknown
 * article. The like icon is identified by the drawable resource it was created from. The
 * collection is checked by posting straight to the server with the user's token, so each toggle is
 * seen both on the screen and on the server.
 */
package com.ixvera.aidoctor.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.aidoctor.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import api.ApiServer;
import api.Store;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsActivityTest {

    /**
     * Set in setUp; its url() is where post sends requests, and its down list holds the failing
     * paths.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    /** POSTs one form field to the backend replacement, with the token if any. */
    private JsonObject post(String path, String token, String name, String value) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // A null token sends no user-token header, so the request is anonymous.
        if (token != null) {
            c.setRequestProperty("user-token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            // Writes a single field with the value not URL-encoded, so values must be plain form
            // text such as numbers.
            out.write((name + "=" + value).getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static int icon(ImageView like) {
        // Robolectric's shadow records the resource id the drawable came from, which tells the
        // default icon from the selected one.
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectingMarksTheArticleAndListsItInTheCollection() throws Exception {
        Store.User user = TestServer.login("user");
        String token = (String) user.get("user_token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("aid", "1003");
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        TextView seen = activity.findViewById(R.id.tv_see);
        ImageView like = activity.findViewById(R.id.iv_like);
        // tv_see gets text only once the article has loaded, so non-empty text marks the end of
        // the load.
        TestServer.waitFor(() -> seen.getText().length() > 0);
        assertEquals("糖尿病早期有哪些信号", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(R.drawable.ic_like_deft, icon(like));
        // The count is the text with the "已读" suffix removed: for "12已读" views is 12.
        int views = Integer.parseInt(seen.getText().toString().replace("已读", ""));

        like.performClick();
        TestServer.waitFor(() -> icon(like) == R.drawable.ic_like_select);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The reload after the toggle is one more reading.
        assertEquals((views + 1) + "已读", seen.getText().toString());
        // The user's first collection page should now hold just this article.
        JsonObject collected = post("/api/m7505/66e298ee26215", token, "page", "1").getAsJsonObject("data");
        assertEquals(1, collected.get("total").getAsInt());
        assertEquals("1003", collected.getAsJsonArray("data").get(0).getAsJsonObject().get("aid").getAsString());

        like.performClick();
        TestServer.waitFor(() -> icon(like) == R.drawable.ic_like_deft);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Uncollecting leaves the collection empty again.
        assertEquals(0, post("/api/m7505/66e298ee26215", token, "page", "1").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void failedLoadShowsTheMessage() {
        // Marks the details path down before the screen opens.
        server.down.add("/api/m7505/66e002463da87");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("aid", "1003");
        ArticleDetailsActivity activity = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_progress).getVisibility());
    }

    @Test
    public void collectingNeedsALoginAndAnArticle() throws Exception {
        // Without a token the collect path answers code -201.
        assertEquals(-201, post("/api/m7505/66e001d3e0176", null, "popularscience_id", "1001").get("code").getAsInt());
        // With a login, an article id that does not exist gives code 0 and the message "文章不存在".
        JsonObject entry = post("/api/m7505/66e001d3e0176", (String) TestServer.login("user").get("user_token"), "popularscience_id", "2001");
        assertEquals(0, entry.get("code").getAsInt());
        assertEquals("文章不存在", entry.get("msg").getAsString());
    }
}
