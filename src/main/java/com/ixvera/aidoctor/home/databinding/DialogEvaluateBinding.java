/*
 * Binds the evaluate dialog layout R.layout.dialog_evaluate: inflate creates the views and passes
 * the root to bind. Bind finds a close image and two text views by id and stores them with the
 * LinearLayout root. The first child that cannot be found stops binding with a
 * NullPointerException naming its id.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

/**
 * Holds view references only; nothing here sets listeners or text.
 */
public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvQb;

  private DialogEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGold, @NonNull TextView tvQb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGold = tvGold;
    this.tvQb = tvQb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. It is added to parent just below only when attachToParent
    // is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Checked in order iv_close, tv_gold, tv_qb. If only tv_qb is missing, the first two lookups
      // succeed and the error names tv_qb.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_qb;
      TextView tvQb = ViewBindings.findChildViewById(rootView, id);
      if (tvQb == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the children were found.
      return new DialogEvaluateBinding((LinearLayout) rootView, ivClose, tvGold, tvQb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
