// Stands in for CalendarView's CalendarView in range mode: a week bar over one month's RangeMonthView (1971-2055); taps on days build the selected range.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private RangeMonthView monthView;
    private int curYear;
    private int curMonth;
    /**
     * Fixed bounds here; the library's CalendarView takes its range from the min_year and max_year
     * XML attributes or from setRange, while this stub reads nothing from attrs.
     */
    private final Calendar minDate = new Calendar(1971, 1, 1, false, false);
    private final Calendar maxDate = new Calendar(2055, 12, 31, false, false);
    private Calendar selectStart;
    private Calendar selectEnd;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK) {
            TextView textView = new TextView(context);
            textView.setText(name);
            textView.setGravity(Gravity.CENTER);
            weekBar.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMonthView(Class<?> cls) {
        try {
            RangeMonthView view = (RangeMonthView) cls.getConstructor(Context.class).newInstance(getContext());
            view.calendarView = this;
            if (monthView != null) {
                removeView(monthView);
            }
            monthView = view;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (selectStart == null || selectEnd == null) {
            return range;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(selectStart.getYear(), selectStart.getMonth() - 1, selectStart.getDay());
        Calendar calendar = selectStart;
        while (calendar.compareTo(selectEnd) <= 0) {
            range.add(calendar);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            calendar = toCalendar(day);
        }
        return range;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        invalidateMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /**
     * Switches months at once, without the library's ViewPager animation and without stopping at
     * the minDate to maxDate bounds where the library's pager ends.
     */
    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int offset) {
        int index = curYear * 12 + curMonth - 1 + offset;
        curYear = index / 12;
        curMonth = index % 12 + 1;
        invalidateMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(curYear, curMonth);
        }
    }

    private void invalidateMonth() {
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    private Calendar toCalendar(java.util.Calendar day) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = day.get(java.util.Calendar.YEAR);
        int month = day.get(java.util.Calendar.MONTH) + 1;
        int date = day.get(java.util.Calendar.DAY_OF_MONTH);
        return new Calendar(year, month, date, year == curYear && month == curMonth,
                year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                        && date == today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    List<Calendar> getMonthDays() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(curYear, curMonth - 1, 1);
        // The grid always starts on Sunday, like the week bar; the library lets the week_start
        // attribute choose Sunday, Monday or Saturday.
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            days.add(toCalendar(day));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        if (selectStart == null) {
            return false;
        }
        if (selectEnd == null) {
            return calendar.equals(selectStart);
        }
        return calendar.compareTo(selectStart) >= 0 && calendar.compareTo(selectEnd) <= 0;
    }

    /**
     * Taps only change the selection and redraw; no range-select callback is fired, while the
     * library reports picks through OnCalendarRangeSelectListener.
     */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            return;
        }
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (selectStart != null && selectEnd == null && calendar.compareTo(selectStart) >= 0) {
            selectEnd = calendar;
        } else {
            selectStart = calendar;
            selectEnd = null;
        }
        invalidateMonth();
    }
}
