/*
 * Binds the item_recharge_coin layout, exposing the coin and money TextViews under a LinearLayout
 * root. The root appears twice: once as getRoot and once as the public llRoot field. Both inflate
 * overloads end in bind, which returns the holder or throws for the first missing id.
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

public final class ItemRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvRechargeCoinNum;

  @NonNull
  public final TextView tvRechargeMoneyNum;

  private ItemRechargeCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvRechargeCoinNum, @NonNull TextView tvRechargeMoneyNum) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvRechargeCoinNum = tvRechargeCoinNum;
    this.tvRechargeMoneyNum = tvRechargeMoneyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the root is what bind receives. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // at once. No id is checked for llRoot, so it is never the view reported as missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_recharge_coin_num;
      TextView tvRechargeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money_num;
      TextView tvRechargeMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoneyNum == null) {
        break missingId;
      }

      // llRoot and the cast root are one reference.
      return new ItemRechargeCoinBinding((LinearLayout) rootView, llRoot, tvRechargeCoinNum,
          tvRechargeMoneyNum);
    }
    // If both ids are absent, only tv_recharge_coin_num is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
