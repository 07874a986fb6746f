/*
 * View binding for the activity_evaluate_order layout, holding a text input, a rating bar and a
 * submit label under a LinearLayout root. Both inflate overloads end in bind. bind checks the
 * three views one after another and returns only when all are present, otherwise it throws naming
 * the first view not found.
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
import com.ixvera.base.widget.RatingBar;

public final class ActivityEvaluateOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etInput;

    public final RatingBar rbCommentStar;

    public final TextView tvSubmit;

    private ActivityEvaluateOrderBinding(LinearLayout rootView, EditText etInput,
                                         RatingBar rbCommentStar, TextView tvSubmit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.rbCommentStar = rbCommentStar;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEvaluateOrderBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the root has no container layout
        // params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityEvaluateOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is given only so the inflater builds layout params for the root; attaching is
        // done manually, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_evaluate_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityEvaluateOrderBinding bind(View rootView) {
        // Each lookup overwrites id before it runs, so the exception names the view that failed.
        // If et_input and rb_comment_star are found but tv_submit is not, id is R.id.tv_submit and
        // its resource name goes into the message.
        int id = R.id.et_input;
        EditText etInput = (EditText)ViewBindings.findChildViewById(rootView, id);
        if (etInput != null) {
            id = R.id.rb_comment_star;
            RatingBar rbCommentStar = (RatingBar)ViewBindings.findChildViewById(rootView, id);
            if (rbCommentStar != null) {
                id = R.id.tv_submit;
                TextView tvSubmit = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvSubmit != null) {
                    // The root is cast to LinearLayout, so another root type throws
                    // ClassCastException.
                    return new ActivityEvaluateOrderBinding((LinearLayout)rootView, etInput, rbCommentStar,
                            tvSubmit);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
