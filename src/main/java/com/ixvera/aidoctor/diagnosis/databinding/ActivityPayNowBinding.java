/*
 * Wraps the activity_pay_now layout, whose top view is a LinearLayout, and exposes nine of its
 * child views as final fields. Both inflate overloads end in bind, so every path to an instance
 * goes through the same checks. bind looks up each required ID in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find. Once an instance exists, every
 * field is non-null and getRoot returns the top view.
 */
package com.ixvera.aidoctor.diagnosis.databinding;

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

import com.ixvera.aidoctor.diagnosis.R;

public final class ActivityPayNowBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAl;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final LinearLayout llAl;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, after every view lookup has
   * succeeded.
   */
  private ActivityPayNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAl,
      @NonNull ImageView ivWx, @NonNull ImageView ivYue, @NonNull LinearLayout llAl,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llYue, @NonNull TextView tvPay,
      @NonNull TextView tvShopPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAl = ivAl;
    this.ivWx = ivWx;
    this.ivYue = ivYue;
    this.llAl = llAl;
    this.llWx = llWx;
    this.llYue = llYue;
    this.tvPay = tvPay;
    this.tvShopPrice = tvShopPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater here. The parent, when given, only supplies
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pay_now, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayNowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_al;
      ImageView ivAl = ViewBindings.findChildViewById(rootView, id);
      if (ivAl == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = ViewBindings.findChildViewById(rootView, id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.ll_al;
      LinearLayout llAl = ViewBindings.findChildViewById(rootView, id);
      if (llAl == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = ViewBindings.findChildViewById(rootView, id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new ActivityPayNowBinding((LinearLayout) rootView, ivAl, ivWx, ivYue, llAl, llWx,
          llYue, tvPay, tvShopPrice, tvTime);
    }
    // For example, if iv_al and iv_wx are found but iv_yue is missing, id still holds R.id.iv_yue.
    // The message then ends with its full resource name in Android's package:id/iv_yue form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
