/*
 * Holds typed references to the views of the workbench main layout. These are a FrameLayout
 * content area and a footer with home and mine entries, each an ImageView and a TextView inside a
 * LinearLayout. Callers get an instance from inflate, which creates the layout, or from bind,
 * which wraps a view that is already inflated. bind looks up every required view once, so later
 * code reads the public fields instead of searching by id.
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

public final class ActivityWorkbenchMainBinding implements ViewBinding {
  /**
   * The top of the layout; bind casts the given view to RelativeLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final LinearLayout rootFoot;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvMineTab;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has found
   * non-null.
   */
  private ActivityWorkbenchMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChange,
      @NonNull ImageView ivHomeTab,
      @NonNull ImageView ivMineTab,
      @NonNull LinearLayout llHomeTab,
      @NonNull LinearLayout llMineTab,
      @NonNull LinearLayout rootFoot,
      @NonNull TextView tvHomeTab,
      @NonNull TextView tvMineTab) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.ivHomeTab = ivHomeTab;
    this.ivMineTab = ivMineTab;
    this.llHomeTab = llHomeTab;
    this.llMineTab = llMineTab;
    this.rootFoot = rootFoot;
    this.tvHomeTab = tvHomeTab;
    this.tvMineTab = tvMineTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkbenchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the root
    // is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkbenchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so the same bind path runs
    // either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workbench_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkbenchMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // naming exactly that view. The views are checked in the order listed.
    missingId: {
      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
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

      id = R.id.root_foot;
      LinearLayout rootFoot = ViewBindings.findChildViewById(rootView, id);
      if (rootFoot == null) {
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

      return new ActivityWorkbenchMainBinding((RelativeLayout) rootView, flChange, ivHomeTab, ivMineTab, llHomeTab, llMineTab, rootFoot, tvHomeTab, tvMineTab);
    }
    // Turns the numeric id into its resource name, so a missing tv_mine_tab is reported in
    // package:id/tv_mine_tab form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
