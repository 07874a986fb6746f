/*
 * View binding for the activity_edit_name layout: it finds a text input and a tips label under the
 * LinearLayout root. Both inflate overloads route through bind, which returns a complete binding
 * or throws for the first missing view.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.mine.R;

public final class ActivityEditNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText edProfile;

    public final TextView tvTips;

    private ActivityEditNameBinding(LinearLayout rootView, EditText edProfile, TextView tvTips) {
        this.rootView = rootView;
        this.edProfile = edProfile;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here; adding the root to it happens below, and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityEditNameBinding bind(View rootView) {
        // Lookups run in order and id tracks the current one; if ed_profile is found but tv_tips
        // is not, the message names tv_tips.
        int id = R.id.ed_profile;
        EditText edProfile = (EditText)ViewBindings.findChildViewById(rootView, id);
        if (edProfile != null) {
            id = R.id.tv_tips;
            TextView tvTips = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTips != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new ActivityEditNameBinding((LinearLayout)rootView, edProfile, tvTips);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
