/*
 * Binds the activity_payment layout: a LinearLayout root with six TextViews that show payment
 * details and payment-method options. inflate creates the view tree and hands it to bind. bind
 * resolves every TextView by id in a fixed order and fails on the first id that is not in the
 * tree, so a returned binding never holds a null view.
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

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvYuer;

  @NonNull
  public final TextView tvZfb;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPay,
      @NonNull TextView tvPayTime,
      @NonNull TextView tvPrice,
      @NonNull TextView tvWx,
      @NonNull TextView tvYuer,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvWx = tvWx;
    this.tvYuer = tvYuer;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root then has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent. That root is what bind needs, and addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Only a run where
    // all six views are found reaches the return.
    missingId: {
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_yuer;
      TextView tvYuer = ViewBindings.findChildViewById(rootView, id);
      if (tvYuer == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all six
      // children were found.
      return new ActivityPaymentBinding((LinearLayout) rootView, tvPay, tvPayTime, tvPrice, tvWx, tvYuer, tvZfb);
    }
    // getResourceName gives the full name in package:type/entry form. If tv_price is missing, for
    // example, the message ends in ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
