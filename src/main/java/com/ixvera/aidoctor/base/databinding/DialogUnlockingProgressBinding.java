/*
 * Binds the dialog_unlocking_progress layout, exposing an AVLoadingIndicatorView and a title
 * TextView under a LinearLayout root. inflate delegates to bind, which checks the two ids in order
 * and returns the holder, or throws for the first one absent.
 */
package com.ixvera.aidoctor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogUnlockingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AVLoadingIndicatorView library class, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final TextView tvTitle;

  private DialogUnlockingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the root itself reaches bind. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_unlocking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockingProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      // create_avi is checked before tv_title. If both are absent, only create_avi is named.
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUnlockingProgressBinding((LinearLayout) rootView, createAvi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
