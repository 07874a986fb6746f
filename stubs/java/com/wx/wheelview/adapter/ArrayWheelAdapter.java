// Stands in for wx WheelView's ArrayWheelAdapter: holds the rows the wheel shows.
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> {
    private List<T> list = new ArrayList<>();

    /**
     * Context unused; the library's adapter builds row views with it.
     */
    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }
}
