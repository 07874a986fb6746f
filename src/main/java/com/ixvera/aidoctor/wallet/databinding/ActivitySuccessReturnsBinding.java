/*
 * Binds the activity_success_returns layout, a LinearLayout root with three TextViews. inflate
 * builds the view tree and passes it to bind. bind checks tv_back, tv_pay_time and tv_pay_type in
 * that order and builds the binding only if all exist, which keeps every field non-null.
 */
package com.ixvera.aidoctor.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.wallet.R;

public final class ActivitySuccessReturnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  private ActivitySuccessReturnsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBack,
      @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor sized by a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attaching by hand keeps the returned View the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_success_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessReturnsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can name whichever view was absent.
    int id;
    missingId: {
      // Views are checked in a fixed order. The first missing one ends the search, and later ids
      // are not looked up.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayout at the
      // layout root.
      return new ActivitySuccessReturnsBinding((LinearLayout) rootView, tvBack, tvPayTime, tvPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_pay_time is missing, for example, the message carries that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
