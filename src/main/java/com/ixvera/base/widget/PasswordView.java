/*
 * A text-editing view that asks the input method for a numeric password keyboard and builds the
 * entry from digit key events. Each accepted digit or delete redraws the boxes and notifies the
 * listener, which also hears when six digits are reached, when the entry empties and when Enter is
 * pressed. A touch focuses the view and shows the keyboard; clearPassword resets the entry without
 * calling the listener.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Six-box pay-password input. Digits come from the soft keyboard as key events; each entered
 * digit shows as a dot.
 */
public class PasswordView extends View {
    /**
     * Number of boxes and the maximum password length; measuring, drawing and key handling all use
     * it.
     */
    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initializers run after the View constructor, so resources are available here and
     * density is ready for the constructor body.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private PasswordListener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    public String getPassword() {
        return password.toString();
    }

    public void clearPassword() {
        password.setLength(0);
        invalidate();
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred width is 44 dp per box; the height then makes each box square from the
        // resolved width, e.g. 264 px of content gives 44 px cells plus vertical padding.
        int width = resolveSize((int) (LENGTH * 44 * density), widthMeasureSpec);
        int height = resolveSize((width - getPaddingLeft() - getPaddingRight()) / LENGTH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / LENGTH;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, left + cell * LENGTH, bottom, borderPaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(left + cell * i, top, left + cell * i, bottom, borderPaint);
        }
        for (int i = 0; i < password.length(); i++) {
            // One dot per entered digit, centered in its box with a 5 dp radius.
            canvas.drawCircle(left + cell * i + cell / 2, (top + bottom) / 2, 5 * density, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Focus is requested first because the input method attaches to the focused view.
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // The non-editable BaseInputConnection keeps no text for the view; the entry lives only in
        // password and changes only through onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Digit key codes are consecutive, so subtracting KEYCODE_0 gives the digit; e.g.
        // KEYCODE_7 appends '7'. Digits past six are consumed but ignored.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (password.length() < LENGTH) {
                password.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                invalidate();
                if (listener != null) {
                    listener.passwordChange(getPassword());
                    // passwordComplete fires right after the change callback for the sixth digit,
                    // and only when a listener is set.
                    if (password.length() == LENGTH) {
                        listener.passwordComplete();
                    }
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Delete on an empty entry does nothing and fires no callback; deleting the last digit
            // fires passwordChange with "" and then passwordClear.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                invalidate();
                if (listener != null) {
                    listener.passwordChange(getPassword());
                    if (password.length() == 0) {
                        listener.passwordClear();
                    }
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (listener != null) {
                // flag is true only when all six digits are entered.
                listener.keyEnterPress(getPassword(), password.length() == LENGTH);
            }
            return true;
        }
        // Other keys, such as Back, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public interface PasswordListener {
        void passwordComplete();

        void passwordChange(String password);

        void passwordClear();

        void keyEnterPress(String password, boolean flag);
    }
}
