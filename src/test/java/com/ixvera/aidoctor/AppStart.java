/*
 * Starts from the launcher intent and follows the app's own navigation. Each hop lets the main
 * looper run, then builds whichever Activity was started last with its intent. When no new start
 * is recorded, the current screen and any showing dialog are dumped as text and drawn into one
 * bitmap.
 */
package com.ixvera.aidoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README's run command, not a test): the backend replacement on a free local port, then
 * the app under Robolectric, its host: the manifest's Application, SplashActivity, and the screens
 * the app's own flow opens. Prints the screen it reaches and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement: " + TestServer.get().url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // At most ten hops, so screens that keep opening one another cannot loop forever.
        for (int i = 0; i < 10; i++) {
            TestServer.waitFor(() -> true);
            // Advances the paused main looper by six seconds of virtual time, enough for delayed
            // posts such as a splash timer up to that length.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Pops the oldest recorded start; none means the flow has settled on the current
            // screen.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("opened " + next.getComponent().getClassName());
            // The same intent is passed to buildActivity so the new screen sees its extras.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        TestServer.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts: " + texts(root, new StringBuilder()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is captured.
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
            System.out.println("dialog texts: " + texts(dialogView, new StringBuilder()));
        }
        // At least 1x1, because createBitmap rejects zero sizes, which a window that was never
        // laid out can have.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        if (dialogView != null) {
            // Centers the dialog over the screen: a 1080x1920 root and an 800x400 dialog give an
            // offset of (140, 760).
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    /**
     * Walks the view tree depth-first and skips any view that is not VISIBLE together with all its
     * children. Each non-empty text is appended in brackets, such as "[Login] ".
     */
    private static StringBuilder texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return sb;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append('[').append(((TextView) v).getText()).append("] ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
        return sb;
    }
}
