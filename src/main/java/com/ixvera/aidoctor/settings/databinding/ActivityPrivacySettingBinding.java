/*
 * Exposes the two ImageView switches of activity_privacy_setting under a LinearLayout root. Every
 * inflate call funnels into bind, which resolves the views one by one and builds the binding only
 * when all are found.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.settings.R;

/**
 * Binds the two switches of activity_privacy_setting.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchFans;

  @NonNull
  public final ImageView ivSwitchFocus;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchFans, @NonNull ImageView ivSwitchFocus) {
    this.rootView = rootView;
    this.ivSwitchFans = ivSwitchFans;
    this.ivSwitchFocus = ivSwitchFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout parameters. Attaching is a separate step
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. For example, if iv_switch_fans exists but iv_switch_focus does not, the
    // message names iv_switch_focus.
    int id;
    missingId: {
      id = R.id.iv_switch_fans;
      ImageView ivSwitchFans = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFans == null) {
        break missingId;
      }

      id = R.id.iv_switch_focus;
      ImageView ivSwitchFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFocus == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, ivSwitchFans,
          ivSwitchFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
