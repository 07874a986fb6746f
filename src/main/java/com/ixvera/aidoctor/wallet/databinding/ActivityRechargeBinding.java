/*
 * Binds the activity_recharge layout, a LinearLayout root with a RecyclerView and a TextView. Both
 * inflate overloads go through bind. bind finds each child by id and throws if one is absent, so
 * callers can use the fields without null checks.
 */
package com.ixvera.aidoctor.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.wallet.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRecharge;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent decides separately whether
    // addView puts the root into it.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // recycler is checked before tv_recharge. When both are missing, only recycler is reported.
    missingId: {
      id = R.id.recycler;
      // findChildViewById is generic. A view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityRechargeBinding((LinearLayout) rootView, recycler, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the last id tried explains the failure. Its type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
