/*
 * Inflates the fragment_mine layout, whose root is a RelativeLayout, and exposes fifteen of its
 * descendant views as final fields for direct use. The single-argument inflate delegates to the
 * three-argument one with no parent. The three-argument overload inflates without attaching,
 * optionally adds the root to the parent, and hands it to bind. bind checks each required id in
 * declaration order and throws a NullPointerException naming the first one absent, so every field
 * of a returned binding is non-null.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.mine.R;
import com.ixvera.base.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  /**
   * Typed as the AndroidX LinearLayoutCompat, not the framework LinearLayout used for llTab and
   * llUser.
   */
  @NonNull
  public final LinearLayoutCompat llDeft;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvAccompanyingOrder;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHelpRecord;

  /**
   * Typed as LinearLayoutCompat, not TextView, so text methods such as setText are not available
   * on it; tvLocationCity is the TextView.
   */
  @NonNull
  public final LinearLayoutCompat tvLocation;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvMyDoctor;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, taking the root plus fifteen views in field order; bind supplies them only after
   * every lookup succeeds.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civUser,
      @NonNull LinearLayoutCompat llDeft, @NonNull LinearLayout llTab, @NonNull LinearLayout llUser,
      @NonNull TextView tvAccompanyingOrder, @NonNull TextView tvCollection,
      @NonNull TextView tvExit, @NonNull TextView tvHelpRecord,
      @NonNull LinearLayoutCompat tvLocation, @NonNull TextView tvLocationCity,
      @NonNull TextView tvMyDoctor, @NonNull TextView tvMyWallet, @NonNull TextView tvName,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.llDeft = llDeft;
    this.llTab = llTab;
    this.llUser = llUser;
    this.tvAccompanyingOrder = tvAccompanyingOrder;
    this.tvCollection = tvCollection;
    this.tvExit = tvExit;
    this.tvHelpRecord = tvHelpRecord;
    this.tvLocation = tvLocation;
    this.tvLocationCity = tvLocationCity;
    this.tvMyDoctor = tvMyDoctor;
    this.tvMyWallet = tvMyWallet;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller decides where getRoot() goes, and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup so the code after the block can report which view was
    // missing; the order runs from civ_user first to tv_title last.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.ll_deft;
      LinearLayoutCompat llDeft = ViewBindings.findChildViewById(rootView, id);
      if (llDeft == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_accompanying_order;
      TextView tvAccompanyingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyingOrder == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_help_record;
      TextView tvHelpRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpRecord == null) {
        break missingId;
      }

      id = R.id.tv_location;
      // findChildViewById returns a generic type, so a view with id tv_location that is not a
      // LinearLayoutCompat fails with ClassCastException at this assignment rather than returning
      // null.
      LinearLayoutCompat tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_my_doctor;
      TextView tvMyDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDoctor == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type throws
      // ClassCastException only after all fifteen lookups pass.
      return new FragmentMineBinding((RelativeLayout) rootView, civUser, llDeft, llTab, llUser,
          tvAccompanyingOrder, tvCollection, tvExit, tvHelpRecord, tvLocation, tvLocationCity,
          tvMyDoctor, tvMyWallet, tvName, tvSetting, tvTitle);
    }
    // E.g. a layout lacking only tv_my_wallet passes the first eleven lookups, then id equals
    // R.id.tv_my_wallet and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
