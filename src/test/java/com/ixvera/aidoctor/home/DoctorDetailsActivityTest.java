/*
 * Checks the doctor details screen for doctor 5: a failed load, and the follow button that toggles
 * on and off. The follow test logs in first, waits for the doctor's data, then clicks twice and
 * checks the button text and the toast after each server reply.
 */
package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.aidoctor.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoctorDetailsActivityTest {

    @After
    public void up() {
        // Paths marked as down would otherwise keep failing in later tests.
        TestServer.get().down.clear();
    }

    @Test
    public void failedLoadShowsTheMessage() {
        // TestServer.get() here also starts the server and sets up utilcodex, since this test has
        // no setUp.
        TestServer.get().down.add("/api/m7505/66cc27653e235");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailsActivity.class).putExtra("aid", "5");
        // HospitalDetailsActivityTest.shows is given the built screen and the expected message.
        HospitalDetailsActivityTest.shows(Robolectric.buildActivity(DoctorDetailsActivity.class, intent).setup().get(), "网络请求失败");
    }

    @Test
    public void followToggles() {
        TestServer.get();
        TestServer.login("user");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailsActivity.class).putExtra("aid", "5");
        DoctorDetailsActivity activity = Robolectric.buildActivity(DoctorDetailsActivity.class, intent).setup().get();
        TextView att = activity.findViewById(R.id.tv_att);
        TextView name = activity.findViewById(R.id.tv_name);
        // The button is read only after the doctor's name arrives, so the initial follow state
        // comes from the server.
        TestServer.waitFor(() -> "赵文清".contentEquals(name.getText()));
        assertEquals("关注", att.getText().toString());
        assertEquals("康宁中医院", ((TextView) activity.findViewById(R.id.tv_hospital_name)).getText().toString());

        att.performClick();
        // Each click waits for the server's reply to change the text, then checks the toast that
        // came with it.
        TestServer.waitFor(() -> "已关注".contentEquals(att.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        att.performClick();
        TestServer.waitFor(() -> "关注".contentEquals(att.getText()));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }
}
