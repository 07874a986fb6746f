// Stands in for Android-PickerView's TimePickerView: the custom layout in a bottom Dialog, its year..second WheelViews kept within the range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        View view = LayoutInflater.from(context).inflate(options.layoutRes, null);
        if (options.customListener != null) {
            options.customListener.customLayout(view);
        }
        for (int i = 0; i < 6; i++) {
            // options.date must be set in this stub, while the library falls back to the current
            // time when it is null.
            values[i] = options.date.get(FIELDS[i]);
            wheels[i] = view.findViewById(context.getResources().getIdentifier(IDS[i], "id", context.getPackageName()));
            if (wheels[i] != null) {
                final int index = i;
                wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    values[index] = newVal;
                    refresh();
                });
            }
        }
        refresh();
        // This stub always shows the picker in a Dialog, while the library, unless set up as a
        // dialog, attaches the picker inside the activity's own content view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Keeps each field within what the range allows for the fields above it, and refills the wheels.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? options.startDate.get(FIELDS[i]) : (i == 2 ? 1 : 0);
            int max;
            if (atEnd) {
                max = options.endDate.get(FIELDS[i]);
            } else if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                max = new int[]{0, 11, 0, 23, 59, 59}[i];
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == min;
            atEnd = atEnd && values[i] == max;
            fill(wheels[i], min, max, values[i], i == 1 ? 1 : 0, options.labels[i]);
        }
    }

    private void fill(WheelView wheel, int min, int max, int value, int displayOffset, String label) {
        if (wheel == null) {
            return;
        }
        String[] names = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            names[v - min] = (v + displayOffset) + (label == null ? "" : label);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        // The View argument is always null here, while the library passes the view that was
        // clicked to confirm.
        options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
