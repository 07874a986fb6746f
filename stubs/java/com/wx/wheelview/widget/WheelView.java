// Stands in for wx WheelView: a NumberPicker over the rows of an ArrayWheelAdapter.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends NumberPicker {
    private ArrayWheelAdapter<T> adapter;

    public enum Skin {
        None
    }

    public static class WheelViewStyle {
        public int textColor;
        public int selectedTextColor;
        public int textSize;
        public int selectedTextSize;
        public float textAlpha;
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * The skin is ignored here, unlike the library's WheelView.
     */
    public void setSkin(Skin skin) {
    }

    /**
     * Only the selected colour and size are used; the library's WheelView also applies the other
     * style fields.
     */
    public void setStyle(WheelViewStyle style) {
        setTextColor(style.selectedTextColor);
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.selectedTextSize, getResources().getDisplayMetrics()));
    }

    public void setWheelData(List<T> list) {
        adapter.setData(list);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(list.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, names.length - 1));
        setDisplayedValues(names.length == 0 ? null : names);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public T getSelectionItem() {
        return adapter.getItem(getValue());
    }
}
