/*
 * Runs a 60-second countdown on a TextView, disabling it and showing the seconds left on each
 * tick, then re-enabling it with a retry label. timers only forwards to timerStart.
 */
package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimerUtil {
    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    public void timers() {
        timerStart();
    }

    public void timerStart() {
        textView.setEnabled(false);
        // The timer object is not kept, so it runs to the end; tick text uses whole seconds, so
        // 59,500 ms shows 59.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }
}
