/*
 * Draws each day cell of a range-selection month calendar: onPreviewHook sizes the radius and sets
 * up paints, then the base view calls the draw hooks for each cell. Selected days get a rounded
 * rectangle, with half-cell bars joining range ends and a band filling middle days; scheme days
 * get a circle; the text paint is chosen from selection, scheme, current-day and range state.
 */
package com.ixvera.aidoctor.base.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * 范围选择月视图
 */
public class CustomRangeMonthView extends RangeMonthView {

    private int mRadius;
    private Paint mRangeBandPaint;

    RectF bandRect;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Radius is two fifths of the shorter cell side, with integer division first: a 100x120
        // cell gives 100/5*2 = 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setAntiAlias(true);
        mRangeBandPaint = new Paint();
        mRangeBandPaint.setColor(Color.parseColor("#33FF2754"));
        mRangeBandPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The band spans the full cell width and 2*mRadius in height, centred vertically in the
        // cell.
        bandRect = new RectF(x, cy - mRadius, x + mItemWidth, cy + mRadius);
        // A middle day (both neighbours selected) gets only the band; a range end gets a half-cell
        // bar toward its neighbour plus the rounded rectangle; a lone day gets just the rounded
        // rectangle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mRangeBandPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawRoundRect(bandRect, 14f, 14f, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawRoundRect(bandRect, 14f, 14f, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is relative to the cell, so adding y places the text in this row.
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Today always uses its own paint; other unselected days use the current-month or scheme
        // paint only when in the current month, in range and not intercepted, else the other-month
        // paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
