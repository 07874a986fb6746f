/*
 * Checks the diagnosis fragment's four service entries, each of which leads to the shared list
 * screen and then to its own confirm screen. The fragment is fetched through ARouter by its route
 * path, so the route scan must work under Robolectric. It is then placed into a bare
 * AppCompatActivity. open() checks the whole path for one service: the extras sent to the list,
 * the two items the server returns, and the aid handed to the confirm screen.
 */
package com.ixvera.aidoctor.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisFragmentTest {

    private AppCompatActivity host;
    private View root;

    @Before
    public void setUp() {
        TestServer.get();
        TestServer.login("user");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The ARouter lookup finds the fragment through the route classes that ShadowDexFile lists
        // from the class path.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/diagnosis/diagnosis").navigation();
        // commitNow attaches the fragment synchronously, so requireView() below already has a
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
    }

    @Test
    public void eachServiceListsItsItemsAndOpensItsConfirmScreen() {
        // Each service passes its tab, its list title, its type number, its expected first item
        // and its confirm screen.
        open(R.id.tv_diagnosis, "陪诊", 1, "半天陪诊", ConfirmOrderDiagnosisActivity.class);
        open(R.id.tv_nursing_workers, "护工", 2, "住院护工（24小时）", ConfirmOrderNursingWorkersActivity.class);
        open(R.id.tv_run_errands, "跑腿代办", 3, "代取报告", ConfirmOrderRunErrandsActivity.class);
        open(R.id.tv_testing, "检测", 4, "上门抽血检测", ConfirmOrderTestingActivity.class);
    }

    private void open(int tab, String title, int type, String firstItem, Class<?> confirm) {
        root.findViewById(tab).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // All four services share TestingActivity and differ only in their extras.
        assertEquals(TestingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(type, intent.getIntExtra("type", 0));

        TestingActivity list = Robolectric.buildActivity(TestingActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The server is expected to return exactly two items for each type.
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        assertEquals(firstItem, ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        recycler.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(confirm.getName(), next.getComponent().getClassName());
        // The first item's aid is type × 100 + 1; for the errand service (type 3) that gives
        // "301".
        assertEquals(String.valueOf(type * 100 + 1), next.getStringExtra("aid"));
    }
}
