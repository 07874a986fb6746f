/*
 * Robolectric tests that walk the hospital browsing chain, hospital to department to doctor list
 * to doctor, building each next screen from the intent the previous one started. They also check
 * that each of these screens ends its progress view with a toast when a load fails or the id does
 * not exist. shows is reused by other test classes as the common check for a failed load.
 */
package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HospitalDetailsActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void hospitalToDepartmentToDoctorListToDoctor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalDetailsActivity.class).putExtra("aid", "1");
        HospitalDetailsActivity hospital = Robolectric.buildActivity(HospitalDetailsActivity.class, intent).setup().get();
        TextView name = hospital.findViewById(R.id.tv_name);
        // The name arrives asynchronously, so the test waits for it before reading the other
        // header fields.
        TestServer.waitFor(() -> "仁和医院".contentEquals(name.getText()));
        assertEquals("4名医生", text(hospital, R.id.tv_num));
        RecyclerView departments = hospital.findViewById(R.id.recycler_department);
        RecyclerView children = hospital.findViewById(R.id.recycler);
        // Before any department is picked there are two entries, and the first reports two
        // doctors.
        TestServer.waitFor(() -> children.getChildCount() == 2);
        assertEquals("2位医生", ((TextView) children.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

        // Clicking the second department filters the list to one entry, which must be "骨科".
        departments.getChildAt(1).performClick();
        TestServer.waitFor(() -> children.getChildCount() == 1);
        assertEquals("骨科", ((TextView) children.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        children.getChildAt(0).performClick();
        // The click is checked only through the intent it starts, which must carry aid 1003; the
        // department screen is then built from it.
        Intent next = shadowOf(hospital).getNextStartedActivity();
        assertEquals("1003", next.getStringExtra("aid"));

        DepartmentDetailsActivity department = Robolectric.buildActivity(DepartmentDetailsActivity.class, next).setup().get();
        RecyclerView preview = department.findViewById(R.id.recycler);
        TestServer.waitFor(() -> preview.getChildCount() == 1);
        assertEquals("骨科", text(department, R.id.tv_name));
        assertEquals("1名医生", text(department, R.id.tv_doctor_num));
        // tv_all leads to the full doctor list for this department.
        department.findViewById(R.id.tv_all).performClick();
        next = shadowOf(department).getNextStartedActivity();
        assertEquals(DoctorListActivity.class.getName(), next.getComponent().getClassName());

        DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class, next).setup().get();
        RecyclerView list = doctors.findViewById(R.id.recycler);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("王建国", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The doctor screen is built from whatever intent this click started, so its extras decide
        // which doctor loads.
        list.getChildAt(0).performClick();
        next = shadowOf(doctors).getNextStartedActivity();

        DoctorDetailsActivity doctor = Robolectric.buildActivity(DoctorDetailsActivity.class, next).setup().get();
        TextView doctorName = doctor.findViewById(R.id.tv_name);
        TestServer.waitFor(() -> "王建国".contentEquals(doctorName.getText()));
        assertEquals("骨科", text(doctor, R.id.tv_department_name));
        assertEquals("主任医师", text(doctor, R.id.tv_technical_title));
    }

    @Test
    public void failedLoadsShowTheMessage() {
        TestServer.get().down.add("/api/m7505/66e2b83ad972d");
        shows(open(HospitalDetailsActivity.class, "1"), "网络请求失败");
        // Clearing first means the unknown id alone causes the failure, giving the not-found
        // message instead of the network one.
        TestServer.get().down.clear();
        shows(open(HospitalDetailsActivity.class, "999"), "医院不存在");
        // down is not cleared between the last two cases, so the doctor list opens with both paths
        // still marked.
        TestServer.get().down.add("/api/m7505/66e55285b956b");
        shows(open(DepartmentDetailsActivity.class, "1003"), "网络请求失败");
        TestServer.get().down.add("/api/m7505/66e5545477eb9");
        shows(open(DoctorListActivity.class, "1003"), "网络请求失败");
    }

    /**
     * Every screen here reads its id from the aid extra.
     */
    private static Activity open(Class<? extends Activity> screen, String aid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("aid", aid);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen leaves its progress view and shows the message. */
    public static void shows(Activity activity, String message) {
        // The content view turning visible signals the screen finished loading, failed or not;
        // only then is the latest toast compared.
        TestServer.waitFor(() -> activity.findViewById(R.id.view_content).getVisibility() == View.VISIBLE);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
