/*
 * Wraps the item_workbench_order layout used for one order row: a call ImageView and thirteen
 * TextViews under a LinearLayout root. inflate always inflates unattached so that bind receives
 * the row root, and it adds the row to the parent only when attachToParent is set. bind resolves
 * every child by id in a fixed sequence and builds the binding only if all fourteen are present.
 * Otherwise it throws a NullPointerException that carries the resource name of the first missing
 * id.
 */
package com.ixvera.aidoctor.workbench.databinding;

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

import com.ixvera.aidoctor.workbench.R;

public final class ItemWorkbenchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvAcceptOrders;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirmCompletion;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout getRoot() {
    return this.rootView;
}

  /**
   * The constructor is private, so instances come only from inflate or bind, which both go through
   * the null checks in bind.
   */
  private ItemWorkbenchOrderBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivCall, @NonNull final TextView tvAcceptOrders,
      @NonNull final TextView tvAddress, @NonNull final TextView tvConfirmCompletion,
      @NonNull final TextView tvDeleteOrder, @NonNull final TextView tvOrder,
      @NonNull final TextView tvOrderTime, @NonNull final TextView tvPrice,
      @NonNull final TextView tvQuTime, @NonNull final TextView tvRemark,
      @NonNull final TextView tvState, @NonNull final TextView tvTime,
      @NonNull final TextView tvTitle, @NonNull final TextView tvType) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.tvAcceptOrders = tvAcceptOrders;
    this.tvAddress = tvAddress;
    this.tvConfirmCompletion = tvConfirmCompletion;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvQuTime = tvQuTime;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
}

@NonNull
  public static ItemWorkbenchOrderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
  public static ItemWorkbenchOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only to produce layout params for the row; passing null still works when
    // attachToParent is false.
    final View root = inflater.inflate(R.layout.item_workbench_order, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
}

@NonNull
  public static ItemWorkbenchOrderBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the one reported is the
      // earliest in this sequence, here iv_call.
      id = R.id.iv_call;
      final ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
    }

      id = R.id.tv_accept_orders;
      final TextView tvAcceptOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptOrders == null) {
        break missingId;
    }

      id = R.id.tv_address;
      final TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
    }

      id = R.id.tv_confirm_completion;
      final TextView tvConfirmCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCompletion == null) {
        break missingId;
    }

      id = R.id.tv_delete_order;
      final TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
    }

      id = R.id.tv_order;
      final TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
    }

      id = R.id.tv_order_time;
      final TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
    }

      id = R.id.tv_price;
      final TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
    }

      id = R.id.tv_qu_time;
      final TextView tvQuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuTime == null) {
        break missingId;
    }

      id = R.id.tv_remark;
      final TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
    }

      id = R.id.tv_state;
      final TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
    }

      id = R.id.tv_time;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
    }

      // The lookup is limited to this row's root, so it finds this item's tv_title and never a
      // view with the same id name in another inflated layout, such as the fragment title.
      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
    }

      id = R.id.tv_type;
      final TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
    }

      // The views are passed by position, so a new view needs its field, its constructor parameter
      // and its place in this call all kept in the same order, or same-typed TextViews silently
      // swap.
      return new ItemWorkbenchOrderBinding((LinearLayout) rootView, ivCall, tvAcceptOrders,
          tvAddress, tvConfirmCompletion, tvDeleteOrder, tvOrder, tvOrderTime, tvPrice, tvQuTime,
          tvRemark, tvState, tvTime, tvTitle, tvType);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_price
    // produces a message ending in ":id/tv_price".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
