package com.ixvera.aidoctor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.aidoctor.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Test
    public void outpatientEvaluationRoundTripsAndEarnsGold() throws Exception {
        TestServer.get();
        Store.User user = TestServer.login("user");
        TestServer.get().store.book(user, 10, "充值");
        OnlineHelpActivityTest.submit("孩子手臂反复起湿疹");
        HelpRecordActivity records = Robolectric.buildActivity(HelpRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_medical_evaluation).performClick();
        Intent intent = shadowOf(records).getNextStartedActivity();

        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        View page = outpatientForm(activity);
        TextView hospital = page.findViewById(R.id.et_hospital);
        TestServer.waitFor(() -> {
            hospital.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_department) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView departments = picker.findViewById(R.id.rl_department);
        TestServer.waitFor(() -> departments.getChildCount() == 2);
        departments.getChildAt(1).performClick();
        TestServer.waitFor(() -> color(departments, 1) == Color.parseColor("#3A98F7"));
        assertEquals(Color.parseColor("#333333"), color(departments, 0));
        picker.findViewById(R.id.tv_submit).performClick();
        assertEquals("郑晓", ((TextView) page.findViewById(R.id.et_name)).getText().toString());
        assertEquals("明德儿童医院", hospital.getText().toString());

        ((EditText) page.findViewById(R.id.et_price)).setText("180");
        ((EditText) page.findViewById(R.id.et_content)).setText("医生很耐心");
        page.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> page.findViewById(R.id.tv_submit).getVisibility() == View.GONE);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5金币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("5.00", user.get("user_money"));
        assertEquals("小儿皮肤科", ((TextView) page.findViewById(R.id.et_department)).getText().toString());
        assertEquals("医生很耐心", ((TextView) page.findViewById(R.id.et_content)).getText().toString());
        RecyclerView level = page.findViewById(R.id.recycler);
        assertEquals(1, level.getAdapter().getItemCount());
    }

    private static View outpatientForm(EvaluateActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OutpatientEvaluationFragment) {
                return f.requireView();
            }
        }
        return null;
    }

    private static int color(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getCurrentTextColor();
    }
}
