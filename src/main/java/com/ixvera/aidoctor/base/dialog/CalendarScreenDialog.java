/*
 * Full-screen dialog built around a calendar that selects a range. A header shows the visible year
 * and month and follows paging by the previous and next buttons. Submit hands the first and last
 * selected days to the listener as zero-padded year-month-day strings, then closes the dialog;
 * cancel only closes it. The views are bound in initView during construction, so setIntercept and
 * setOnCalendarListener can be called any time after the constructor returns.
 */
package com.ixvera.aidoctor.base.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ixvera.aidoctor.base.BaseDialog;
import com.ixvera.aidoctor.base.R;
import com.ixvera.aidoctor.base.range.CustomRangeMonthView;
import com.ixvera.base.utils.ToastUtils;

import java.util.List;

/**
 * 日期范围筛选弹窗
 */
public class CalendarScreenDialog extends BaseDialog {
    private CalendarView calendarView;
    private TextView tvMonth;
    private setOnCalendarListener mListener;

    public CalendarScreenDialog(Activity activity) {
        super(activity, R.style.Dialog_Fullscreen);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_calendar_screen;
    }

    @Override
    protected void initView() {
        calendarView = findViewById(R.id.calendar_view);
        tvMonth = findViewById(R.id.tv_month);
        calendarView.setMonthView(CustomRangeMonthView.class);
        calendarView.setOnMonthChangeListener((year, month) -> tvMonth.setText(year + "年" + month + "月"));
        // Sets the initial header text; the listener above keeps the header in step with later
        // months.
        tvMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        findViewById(R.id.tv_pre).setOnClickListener(v -> calendarView.scrollToPre());
        findViewById(R.id.tv_next).setOnClickListener(v -> calendarView.scrollToNext());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            List<Calendar> range = calendarView.getSelectCalendarRange();
            // An empty selection keeps the dialog open and shows a prompt. Otherwise the first and
            // last entries are taken as the start and end.
            if (range.isEmpty()) {
                ToastUtils.show(mActivity, "请选择开始和结束日期");
                return;
            }
            // Without a listener, submit still dismisses the dialog.
            if (mListener != null) {
                mListener.OnCalendarListener(format(range.get(0)), format(range.get(range.size() - 1)));
            }
            dismiss();
        });
    }

    /**
     * 今天以后的日期不可选
     */
    public void setIntercept() {
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // A day is blocked when its millis are later than the current clock. A tap on a
                // blocked day shows the toast whether or not isClick is set.
                return calendar.getTimeInMillis() > System.currentTimeMillis();
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                ToastUtils.show(mActivity, "不能选择今天以后的日期");
            }
        });
    }

    private String format(Calendar calendar) {
        // %02d pads month and day to two digits, so month 3 becomes 03.
        return String.format("%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    public void setOnCalendarListener(setOnCalendarListener listener) {
        mListener = listener;
    }

    public interface setOnCalendarListener {
        void OnCalendarListener(String startDate, String endDate);
    }
}
