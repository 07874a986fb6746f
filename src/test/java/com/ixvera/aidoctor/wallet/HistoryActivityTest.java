/*
 * Checks the wallet history screen: the income tab must list only positive entries, and a date
 * range picked in the calendar dialog must narrow them. Entries are booked straight into the
 * store, one of them backdated 40 days, so the range from the first of this month to today leaves
 * it out. The calendar month is measured, laid out and drawn by hand so that taps at computed cell
 * centres land on days. A second test puts the list path down and checks the progress view is
 * hidden after the failure toast.
 */
package com.ixvera.aidoctor.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.ixvera.aidoctor.TestServer;
import com.ixvera.aidoctor.base.tablayout.SlidingTabLayout;
import com.ixvera.aidoctor.wallet.adapter.HistoryAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.stream.Collectors;

import api.Store;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void up() {
        TestServer.get().down.clear();
    }

    @Test
    public void incomeTabShowsOnlyIncomeAndAPickedRangeNarrowsIt() throws Exception {
        Store store = TestServer.get().store;
        Store.User user = TestServer.login("user");
        store.book(user, 100, "充值到账");
        store.book(user, -30, "支付订单");
        // Backdates the refund: create_time is in seconds, so 40 * 86400 = 3,456,000 seconds are
        // taken off now.
        store.book(user, 20, "订单退款").put("create_time", String.valueOf(System.currentTimeMillis() / 1000 - 40 * 86400));

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ((SlidingTabLayout) activity.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        HistoryFragment income = (HistoryFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        HistoryAdapter adapter = (HistoryAdapter) ((RecyclerView) income.getView().findViewById(R.id.recycler)).getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 2);
        // The -30 payment is left out, and the two income entries come in the order the server
        // returns.
        assertEquals("订单退款,充值到账", adapter.getData().stream().map(m -> m.remark).collect(Collectors.joining(",")));

        // The range from the 1st of this month to today leaves out the refund of 40 days ago.
        activity.findViewById(R.id.iv_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Child 1 of the calendar view is taken as the month page that receives the taps.
        View month = ((CalendarView) dialog.findViewById(R.id.calendar_view)).getChildAt(1);
        // Measuring at 700 px wide with unbounded height, then laying out and drawing, gives the
        // month a size; tapDay divides that size, so without it every tap would land at 0,0.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        month.layout(0, 0, 700, month.getMeasuredHeight());
        month.draw(new Canvas(Bitmap.createBitmap(700, month.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before the 1st with weeks starting on Sunday: if the 1st is a Wednesday,
        // DAY_OF_WEEK is 4 and lead is 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        tapDay(month, lead);
        // Today's cell: with lead 3 and today the 15th, the cell is 3 + 15 - 1 = 17, row 2, column
        // 3.
        tapDay(month, lead + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        dialog.findViewById(R.id.tv_submit).performClick();
        // Only the top-up lies inside the picked range, so one entry remains.
        TestServer.waitFor(() -> adapter.getData().size() == 1);
        assertEquals("充值到账", adapter.getData().get(0).remark);
    }

    @Test
    public void failedLoadShowsTheListAndTheMessage() {
        TestServer.login("user");
        TestServer.get().down.add("/api/m7505/636dfee37deef");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        HistoryFragment all = (HistoryFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        TestServer.waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress view is hidden after a failed load, so the list screen is not left behind a
        // spinner.
        assertEquals(View.GONE, all.getView().findViewById(R.id.view_progress).getVisibility());
    }

    private static void tapDay(View month, int cell) {
        // Taps the centre of a cell in a 7-column, 6-row grid: on a 700 px month, cell 17 gives x
        // = (3 + 0.5) * 700 / 7 = 350.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        // Only an ACTION_UP is sent, and the month view takes it as a tap on the day under x and
        // y.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
