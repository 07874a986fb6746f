/*
 * Draws five ten-point star paths in equal-width cells and fills the first selectedNumber of them
 * in the highlight color. The starting count comes from the selectedNumber XML attribute and can
 * change through setSelectedNumber or by touching; touch notifies the listener when the count
 * changes. isOnlyRead or a disabled view ignores touches.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvera.aidoctor.base.R;

/**
 * Row of five stars; touching or dragging selects a whole number of stars.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    /**
     * Checked on every touch; when true, onTouchEvent returns false so the touch goes to the
     * parent.
     */
    public boolean isOnlyRead;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * Stars filled from the left; setSelectedNumber keeps it between 0 and 5 and touch sets it
     * between 1 and 5.
     */
    private int selectedNumber;
    private OnStarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        selectedNumber = a.getInt(R.styleable.RatingBar_selectedNumber, 0);
        a.recycle();
    }

    public void setListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedNumber(int number) {
        selectedNumber = Math.max(0, Math.min(STAR_COUNT, number));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is five 20 dp stars with four 8 dp gaps; e.g. at density 2 that is 5*40 +
        // 4*16 = 264 px wide and 40 px tall, plus padding.
        int starSize = (int) (20 * density);
        int gap = (int) (8 * density);
        setMeasuredDimension(
                resolveSize(STAR_COUNT * starSize + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
        // Radius is half of the smaller of the content height and 80% of the cell width, so each
        // star fits both ways.
        float radius = Math.min(height, cell * 0.8f) / 2f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each star's center sits one radius in from its cell's left edge, so stars are
            // left-aligned in their cells.
            float cx = getPaddingLeft() + cell * i + radius;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points, 36 degrees apart starting straight up, alternate the outer radius
                // and 40% of it, giving a five-pointed star.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < selectedNumber ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOnlyRead || !isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
            // Cell index under the finger, clamped to 0..4; e.g. with 100 px cells and no padding,
            // x = 250 gives position 2 and three stars. Touches left of the first cell clamp to
            // one star, so zero cannot be chosen by touch.
            int position = (int) ((event.getX() - getPaddingLeft()) / cell);
            position = Math.max(0, Math.min(STAR_COUNT - 1, position));
            // The listener fires only when the count changes, so dragging within one cell does not
            // repeat callbacks.
            if (position + 1 != selectedNumber) {
                selectedNumber = position + 1;
                invalidate();
                if (listener != null) {
                    listener.OnStarChanged(selectedNumber, position);
                }
            }
        }
        // Returning true keeps the view receiving the move events of the gesture.
        return true;
    }

    public interface OnStarChangeListener {
        void OnStarChanged(float ratingCount, int currentSelectedPosition);
    }
}
