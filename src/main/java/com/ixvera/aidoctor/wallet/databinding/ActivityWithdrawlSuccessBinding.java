/*
 * Binds the activity_withdrawl_success layout, a LinearLayout root with two TextViews. inflate
 * creates the tree and hands it to bind. bind returns a binding only when both children are found
 * by id, and otherwise throws with the missing id's name.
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

public final class ActivityWithdrawlSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  private ActivityWithdrawlSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawlSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root keeps default layout params until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawlSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root. attachToParent then adds it to
    // the parent in a separate step.
    View root = inflater.inflate(R.layout.activity_withdrawl_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawlSuccessBinding bind(@NonNull View rootView) {
    int id;
    // tv_money is looked up before tv_type. The first one missing decides the reported id.
    missingId: {
      id = R.id.tv_money;
      // The generic lookup casts to TextView, so a view of another class under this id throws
      // ClassCastException instead.
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast.
      return new ActivityWithdrawlSuccessBinding((LinearLayout) rootView, tvMoney, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
