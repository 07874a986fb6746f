/*
 * Builds a dialog from dialog_user_treaty that cannot be cancelled. Each of its two buttons
 * dismisses the dialog first, then either runs the callback or finishes the host activity.
 */
package com.ixvera.aidoctor.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.ixvera.aidoctor.R;

/**
 * Consent to the user agreement and privacy policy, shown on the first start. Agreeing hands on to
 * the listener; disagreeing leaves the app.
 */
public class UserTreatyDialog extends Dialog {

    public interface setOnClick {
        void onClick();
    }

    public UserTreatyDialog(Activity activity, setOnClick onClick) {
        super(activity);
        setContentView(R.layout.dialog_user_treaty);
        // Back presses and outside taps are ignored, so the user must press one of the two
        // buttons.
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            onClick.onClick();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}
