/*
 * Measures every child to the same exact square size and places them row by row from the top-left
 * of the padding. Subclasses fix the column count and spacing at construction; spacing is given in
 * dp and converted here. onMeasure and onLayout compute the cell size the same way, so children
 * are laid out at the size they were measured.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lays its children out as square cells, a given number to a row, with a gap between them.
 */
public abstract class SquareGridLayout extends ViewGroup {

    protected final float density = getResources().getDisplayMetrics().density;
    private final int columns;
    private final int spacing;

    protected SquareGridLayout(Context context, AttributeSet attrs, int columns, int spacingDp) {
        super(context, attrs);
        this.columns = columns;
        this.spacing = (int) (spacingDp * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec whatever its mode, and the height is derived from the row
        // count.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = getCellSize(width);
        int count = getChildCount();
        // Ceiling division; e.g. 7 children in 3 columns make 3 rows.
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Gaps go only between rows, so 3 rows of 100 px with 12 px spacing is 324 px; with no
        // children the height is just the padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getCellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to column i % columns and row i / columns; e.g. child 4 in three
            // columns lands at row 1, column 1.
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int getCellSize(int width) {
        // Space left after padding and gaps, split evenly and floored at 0; e.g. 330 px with 3
        // columns and 12 px gaps gives 102 px cells.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (columns - 1) * spacing) / columns);
    }
}
