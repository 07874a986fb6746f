/*
 * Gives the settings screen typed access to the nineteen views it needs from activity_setting: two
 * LinearLayout rows and seventeen TextViews, all under a LinearLayout root. Whether inflated here
 * or passed in, the tree goes through bind, which looks up every view by id in a fixed order. bind
 * either returns a fully populated binding or throws on the first id it cannot find. The fields
 * are final and set only in the private constructor, so a binding never changes which views it
 * refers to.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.settings.R;

/**
 * Binds the rows of activity_setting, the settings list.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view found under bt_out_login to this TextView field, so the layout must
   * declare a TextView or a subclass there; any other type throws ClassCastException inside bind.
   */
  @NonNull
  public final TextView btOutLogin;

  /**
   * llClearCache and tvClearCache are separate lookups under different ids; both are required, so
   * removing either id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llUpdates;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountClear;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvLanguageLike;

  @NonNull
  public final TextView tvNotifySetting;

  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvServiceWelcome;

  @NonNull
  public final TextView tvToUpdate;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btOutLogin,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llUpdates,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountClear,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlackList,
      @NonNull TextView tvClearCache, @NonNull TextView tvContactCustomerService,
      @NonNull TextView tvFeedBack, @NonNull TextView tvLanguageLike,
      @NonNull TextView tvNotifySetting, @NonNull TextView tvPermissionManage,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPrivacySetting,
      @NonNull TextView tvPushSetting, @NonNull TextView tvRegistration,
      @NonNull TextView tvServiceWelcome, @NonNull TextView tvToUpdate) {
    this.rootView = rootView;
    this.btOutLogin = btOutLogin;
    this.llClearCache = llClearCache;
    this.llUpdates = llUpdates;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountClear = tvAccountClear;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlackList = tvBlackList;
    this.tvClearCache = tvClearCache;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvFeedBack = tvFeedBack;
    this.tvLanguageLike = tvLanguageLike;
    this.tvNotifySetting = tvNotifySetting;
    this.tvPermissionManage = tvPermissionManage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvPushSetting = tvPushSetting;
    this.tvRegistration = tvRegistration;
    this.tvServiceWelcome = tvServiceWelcome;
    this.tvToUpdate = tvToUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens by hand afterwards,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    // Each of the nineteen lookups follows the same pattern: set id, search the children of
    // rootView, and leave the block on null. The order matters only for reporting. If both
    // tv_feed_back and tv_to_update were absent, the exception would name tv_feed_back because it
    // is checked first.
    missingId: {
      id = R.id.bt_out_login;
      TextView btOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (btOutLogin == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_updates;
      LinearLayout llUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llUpdates == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_clear;
      TextView tvAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountClear == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_language_like;
      TextView tvLanguageLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLike == null) {
        break missingId;
      }

      id = R.id.tv_notify_setting;
      TextView tvNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_manage;
      TextView tvPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionManage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_service_welcome;
      TextView tvServiceWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceWelcome == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvToUpdate == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, since many parameters share the TextView type and a
      // swap would compile but bind the wrong rows.
      return new ActivitySettingBinding((LinearLayout) rootView, btOutLogin, llClearCache,
          llUpdates, tvAboutUs, tvAccountClear, tvAccountSecurity, tvBlackList, tvClearCache,
          tvContactCustomerService, tvFeedBack, tvLanguageLike, tvNotifySetting, tvPermissionManage,
          tvPrivacyPolicy, tvPrivacySetting, tvPushSetting, tvRegistration, tvServiceWelcome,
          tvToUpdate);
    }
    // Converts the failing numeric id into its full resource name, so the NullPointerException
    // names the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
