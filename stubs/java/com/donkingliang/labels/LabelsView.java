// Stands in for LabelsView: a wrapping row of text labels, over the served FlexboxLayout.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class LabelsView extends FlexboxLayout {

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        // Text size, colours, padding and border are fixed in this stub, while the library takes
        // them from the view's XML attributes.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (String label : labels) {
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setPadding(6 * dp, 2 * dp, 6 * dp, 2 * dp);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(2 * dp);
            background.setStroke(dp, Color.parseColor("#CCCCCC"));
            textView.setBackground(background);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 6 * dp, 6 * dp);
            addView(textView, params);
        }
    }
}
