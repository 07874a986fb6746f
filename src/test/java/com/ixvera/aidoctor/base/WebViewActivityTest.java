/*
 * Checks that a download the web page starts, which no installed app can handle, does not close
 * the web screen. Robolectric is set to fail when no activity resolves an intent, so the download
 * path meets that failure.
 */
package com.ixvera.aidoctor.base;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixvera.aidoctor.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void downloadThatNoAppOpensLeavesThePageOpen() {
        // With this on, Robolectric throws ActivityNotFoundException for intents that no
        // registered activity resolves, as a device would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent().putExtra("title", "帮助").putExtra("link", "about:blank");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        // Calls the page's download listener directly with a blob URL, empty user agent and
        // disposition, a text MIME type and zero length.
        shadowOf(view).getDownloadListener().onDownloadStart("blob:about:blank/1", "", "", "text/plain", 0);
        assertFalse(web.isFinishing());
    }
}
