/*
 * Covers the two evaluation forms reached from a help record: outpatient and inpatient. The first
 * test submits an outpatient evaluation through the UI. It checks the gold dialog, the new
 * balance, and that the form turns read-only. It then posts an inpatient evaluation straight to
 * the server and checks that a reopened screen shows it. The second test marks single server paths
 * as down, one at a time, to check that failed loads, a missing record and a failed submit each
 * show a message and leave the form usable. open(), form() and color() are lookup helpers that
 * both tests share.
 */
package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.home.adapter.EvaluationAdapter;
import com.ixvera.aidoctor.home.model.EvaluationModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void outpatientEvaluationRoundTripsAndEarnsGold() throws Exception {
        TestServer.get();
        Store.User user = TestServer.login("user");
        // Adds 10 to the balance before the help request is submitted.
        TestServer.get().store.book(user, 10, "充值");
        OnlineHelpActivityTest.submit("孩子手臂反复起湿疹");
        HelpRecordActivity records = Robolectric.buildActivity(HelpRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        // The new user must have exactly one help record, the one just submitted.
        TestServer.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_medical_evaluation).performClick();
        Intent intent = shadowOf(records).getNextStartedActivity();

        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        // Returns the outpatient page's view, or null if the activity has no such fragment.
        View page = form(activity, OutpatientEvaluationFragment.class);
        TextView hospital = page.findViewById(R.id.et_hospital);
        // Clicks again on every poll until a dialog with the department list is showing, so the
        // test does not depend on when the form's data finishes loading.
        TestServer.waitFor(() -> {
            hospital.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_department) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView departments = picker.findViewById(R.id.rl_department);
        TestServer.waitFor(() -> departments.getChildCount() == 2);
        departments.getChildAt(1).performClick();
        // The chosen row turns #3A98F7 while the other row stays #333333.
        TestServer.waitFor(() -> color(departments, 1) == Color.parseColor("#3A98F7"));
        assertEquals(Color.parseColor("#333333"), color(departments, 0));
        picker.findViewById(R.id.tv_submit).performClick();
        // Confirming the picker fills in both the doctor's name and the hospital.
        assertEquals("郑晓", ((TextView) page.findViewById(R.id.et_name)).getText().toString());
        assertEquals("明德儿童医院", hospital.getText().toString());

        ((EditText) page.findViewById(R.id.et_price)).setText("180");
        ((EditText) page.findViewById(R.id.et_content)).setText("医生很耐心");
        page.findViewById(R.id.tv_submit).performClick();
        // After a successful submit the button is hidden, and the form stays on screen showing
        // what was saved.
        TestServer.waitFor(() -> page.findViewById(R.id.tv_submit).getVisibility() == View.GONE);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5金币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold)).getText().toString());
        // The test expects a balance of "5.00" after the help request and the 5 gold earned.
        assertEquals("5.00", user.get("user_money"));
        assertEquals("小儿皮肤科", ((TextView) page.findViewById(R.id.et_department)).getText().toString());
        assertEquals("医生很耐心", ((TextView) page.findViewById(R.id.et_content)).getText().toString());
        RecyclerView level = page.findViewById(R.id.recycler);
        // The read-only form shows only one level item.
        assertEquals(1, level.getAdapter().getItemCount());

        // Builds the inpatient form's fields as alternating names and values: type 2, level 3,
        // ids, money 3000 and 5 days.
        List<String> inpatient = new ArrayList<>(List.of("help_id", intent.getStringExtra("aid"), "type", "2", "level", "3",
                "doctor_id", "9", "department_id", "3002", "hospital_id", "3", "money", "3000", "days", "5"));
        // Adds nine ratings of "4": each of the three ratings, bare and with the department_ and
        // hospital_ prefixes, such as "hospital_average_cost".
        for (String rating : new String[]{"service_attitude", "treatment_effect", "average_cost"}) {
            for (String of : new String[]{"", "department_", "hospital_"}) {
                inpatient.addAll(List.of(of + rating, "4"));
            }
        }
        // Posts as the same user, the way another device would.
        TestServer.call("/api/m7505/66e542dad7afd", (String) user.get("user_token"), inpatient.toArray(new String[0]));
        EvaluateActivity reopened = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        ((ViewPager) reopened.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView inpatientLevel = form(reopened, InpatientEvaluationFragment.class).findViewById(R.id.recycler);
        TestServer.waitFor(() -> inpatientLevel.getAdapter().getItemCount() == 1);
        EvaluationModel saved = ((EvaluationAdapter) inpatientLevel.getAdapter()).getItem(0);
        assertEquals("一般", saved.name);
        // The saved level must come back as the one item, shown selected.
        assertTrue(saved.isSelect);
    }

    @Test
    public void failuresShowTheMessageAndLeaveTheFormsUsable() throws Exception {
        TestServer.get();
        Store.User user = TestServer.login("user");
        TestServer.get().store.book(user, 10, "充值");
        OnlineHelpActivityTest.submit("孩子手臂反复起湿疹");
        // Takes the aid of the first help record straight from the server's reply.
        String aid = TestServer.call("/api/m7505/66d577b3e980d", (String) user.get("user_token"))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("aid").getAsString();

        TestServer.get().down.add("/api/m7505/66e546d184dc9");
        // With the outpatient load failing, the form content must still appear, along with the
        // failure toast.
        View outpatient = form(open(aid), OutpatientEvaluationFragment.class);
        TestServer.waitFor(() -> outpatient.findViewById(R.id.view_content).getVisibility() == View.VISIBLE);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        TestServer.get().down.clear();
        // aid "0" is expected to be unknown to the server, so the form shows "求助记录不存在" and stays
        // usable.
        View other = form(open("0"), OutpatientEvaluationFragment.class);
        TestServer.waitFor(() -> other.findViewById(R.id.view_content).getVisibility() == View.VISIBLE);
        assertEquals("求助记录不存在", ShadowToast.getTextOfLatestToast());

        TestServer.get().down.add("/api/m7505/6706325a49c45");
        View inpatient = form(open(aid), InpatientEvaluationFragment.class);
        // Waits for the inpatient load's failure toast before clearing the down path.
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.get().down.clear();
        // Once the path is restored, the picker is expected to open, so a failed load does not
        // leave the form broken.
        TestServer.waitFor(() -> {
            inpatient.findViewById(R.id.et_hospital).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_department) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView departments = picker.findViewById(R.id.rl_department);
        TestServer.waitFor(() -> departments.getChildCount() == 2);
        departments.getChildAt(1).performClick();
        picker.findViewById(R.id.tv_submit).performClick();
        ((EditText) inpatient.findViewById(R.id.et_price)).setText("3000");
        ((EditText) inpatient.findViewById(R.id.et_num)).setText("5");
        // Only the submit path fails now; the form's data has already loaded.
        TestServer.get().down.add("/api/m7505/66e542dad7afd");
        inpatient.findViewById(R.id.tv_submit).performClick();
        // The dialog taken right after the click is expected to be the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> !loading.isShowing());
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        // Unlike a successful submit, a failed one leaves the submit button visible so the user
        // can try again.
        assertEquals(View.VISIBLE, inpatient.findViewById(R.id.tv_submit).getVisibility());
    }

    /**
     * Builds the screen with only an aid, the way a help record would open it.
     */
    private static EvaluateActivity open(String aid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class).putExtra("aid", aid);
        return Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
    }

    private static View form(EvaluateActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type, or null when none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        return null;
    }

    private static int color(RecyclerView list, int position) {
        // Reads the text color of the name label in the child view at that position, which is not
        // always the adapter position.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getCurrentTextColor();
    }
}
