package com.ixvera.aidoctor.settings;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutTextAndLicences() {
        TestServer.get();
        TestServer.login("user");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        TestServer.waitFor(() -> content.getText().toString().startsWith("AI医生"));
        activity.findViewById(R.id.tv_info).performClick();

        LicenseInformationActivity licences = Robolectric.buildActivity(LicenseInformationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView images = licences.findViewById(R.id.recycler);
        TestServer.waitFor(() -> images.getChildCount() == 2);
    }
}
