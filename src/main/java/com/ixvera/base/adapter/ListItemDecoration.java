/*
 * Thin subclass of RecyclerView's DividerItemDecoration that passes the orientation straight
 * through to it.
 */
package com.ixvera.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class ListItemDecoration extends DividerItemDecoration {

    public ListItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
