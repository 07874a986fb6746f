/*
 * Binds the activity_wallet layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and five TextViews. Both inflate overloads feed their root into bind. bind
 * resolves seven children by id in a fixed order and creates the binding only when all are
 * present, so every public field of an instance is non-null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the third-party pull-to-refresh container. The view with id refresh in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAccountBinding;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWithdrawal;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvAccountBinding,
      @NonNull TextView tvHistory,
      @NonNull TextView tvRecharge,
      @NonNull TextView tvWallet,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvAccountBinding = tvAccountBinding;
    this.tvHistory = tvHistory;
    this.tvRecharge = tvRecharge;
    this.tvWallet = tvWallet;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller usually passes getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens below
    // through addView, so inflate still returns the layout root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw. Falling through to the end
    // of it is impossible, because the block ends in a return.
    missingId: {
      id = R.id.recycler;
      // findChildViewById returns whatever type the variable declares. A view of another class
      // under this id throws ClassCastException here rather than reporting a missing id.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Same rule for the refresh container: the layout's view must be a SmartRefreshLayout for
      // this assignment to succeed.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_account_binding;
      TextView tvAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBinding == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // All seven views were found. The root itself must be a LinearLayout or this cast throws.
      return new ActivityWalletBinding((LinearLayout) rootView, recycler, refresh, tvAccountBinding, tvHistory, tvRecharge, tvWallet, tvWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id in lookup order. If both tv_history and tv_wallet are
    // missing, only tv_history is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
