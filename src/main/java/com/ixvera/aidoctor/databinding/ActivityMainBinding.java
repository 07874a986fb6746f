/*
 * Holds typed references to the views of the activity_main layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and throws if any is absent;
 * otherwise it passes all of them to the private constructor, which only stores them. getRoot
 * returns the layout's top RelativeLayout, which an activity can use as its content view.
 */
package com.ixvera.aidoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivDiagnosisTab;

  @NonNull
  public final ImageView ivDiscoverTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final LinearLayout llDiagnosisTab;

  @NonNull
  public final LinearLayout llDiscoverTab;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final RelativeLayout rlDiagnosisTab;

  @NonNull
  public final RelativeLayout rlMessageTab;

  @NonNull
  public final LinearLayout rootFoot;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisTab;

  @NonNull
  public final TextView tvDiscoverTab;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvMineTab;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flChange, @NonNull ImageView ivDiagnosisTab,
      @NonNull ImageView ivDiscoverTab, @NonNull ImageView ivHomeTab,
      @NonNull ImageView ivMineTab, @NonNull LinearLayout llDiagnosisTab,
      @NonNull LinearLayout llDiscoverTab, @NonNull LinearLayout llHomeTab,
      @NonNull LinearLayout llMineTab, @NonNull RelativeLayout rlDiagnosisTab,
      @NonNull RelativeLayout rlMessageTab, @NonNull LinearLayout rootFoot,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDiagnosisTab,
      @NonNull TextView tvDiscoverTab, @NonNull TextView tvHomeTab, @NonNull TextView tvMineTab,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flChange = flChange;
    this.ivDiagnosisTab = ivDiagnosisTab;
    this.ivDiscoverTab = ivDiscoverTab;
    this.ivHomeTab = ivHomeTab;
    this.ivMineTab = ivMineTab;
    this.llDiagnosisTab = llDiagnosisTab;
    this.llDiscoverTab = llDiscoverTab;
    this.llHomeTab = llHomeTab;
    this.llMineTab = llMineTab;
    this.rlDiagnosisTab = rlDiagnosisTab;
    this.rlMessageTab = rlMessageTab;
    this.rootFoot = rootFoot;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisTab = tvDiagnosisTab;
    this.tvDiscoverTab = tvDiscoverTab;
    this.tvHomeTab = tvHomeTab;
    this.tvMineTab = tvMineTab;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams. The root is then
    // added by hand, which lets bind receive the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below. Reaching the
    // return means all 19 child views were found.
    missingId: {
      id = R.id.fl_bottom;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // triggers the break.
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.iv_diagnosis_tab;
      ImageView ivDiagnosisTab = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnosisTab == null) {
        break missingId;
      }

      id = R.id.iv_discover_tab;
      ImageView ivDiscoverTab = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTab == null) {
        break missingId;
      }

      id = R.id.iv_home_tab;
      ImageView ivHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.iv_mine_tab;
      ImageView ivMineTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTab == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis_tab;
      LinearLayout llDiagnosisTab = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosisTab == null) {
        break missingId;
      }

      id = R.id.ll_discover_tab;
      LinearLayout llDiscoverTab = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverTab == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = ViewBindings.findChildViewById(rootView, id);
      if (llMineTab == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.rl_diagnosis_tab;
      RelativeLayout rlDiagnosisTab = ViewBindings.findChildViewById(rootView, id);
      if (rlDiagnosisTab == null) {
        break missingId;
      }

      id = R.id.rl_message_tab;
      RelativeLayout rlMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageTab == null) {
        break missingId;
      }

      id = R.id.root_foot;
      LinearLayout rootFoot = ViewBindings.findChildViewById(rootView, id);
      if (rootFoot == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_tab;
      TextView tvDiagnosisTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTab == null) {
        break missingId;
      }

      id = R.id.tv_discover_tab;
      TextView tvDiscoverTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTab == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      TextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_mine_tab;
      TextView tvMineTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTab == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast directly and becomes rootView.
      return new ActivityMainBinding((RelativeLayout) rootView, flBottom, flChange, ivDiagnosisTab,
          ivDiscoverTab, ivHomeTab, ivMineTab, llDiagnosisTab, llDiscoverTab, llHomeTab, llMineTab,
          rlDiagnosisTab, rlMessageTab, rootFoot, tvDiagnosis, tvDiagnosisTab, tvDiscoverTab,
          tvHomeTab, tvMineTab, tvMsg);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form; for a
    // missing tv_msg it ends in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view, so a mismatch between the layout file and this class
    // can be traced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
