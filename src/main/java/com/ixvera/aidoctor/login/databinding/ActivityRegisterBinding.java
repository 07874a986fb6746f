/*
 * Holds the fourteen views of the register layout under a LinearLayout root: four EditTexts, two
 * ImageViews, two nested LinearLayouts and six TextViews. inflate always goes through bind. bind
 * finds every view by id in declaration order and throws a NullPointerException naming the first
 * id it cannot find, so every public field of a returned binding is non-null. Instances come only
 * from bind, because the constructor is private.
 */
package com.ixvera.aidoctor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.login.R;

/**
 * Holds the views of R.layout.activity_register.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtInvitationCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * findChildViewById is generic, so if the view under ll_register_go_login is not a LinearLayout,
   * the assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final LinearLayout llRegisterGoLogin;

  @NonNull
  public final LinearLayout llytAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvRegSkip;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRivacyProtocol;

  /**
   * Takes the views in field order and stores them without checks, because bind has already
   * rejected any null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtInvitationCode, @NonNull EditText edtPassword,
      @NonNull EditText edtPhone, @NonNull ImageView ivAgreeCheck,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llRegisterGoLogin,
      @NonNull LinearLayout llytAgree, @NonNull TextView tvAgreement,
      @NonNull TextView tvLoginAgree, @NonNull TextView tvLoginGetCode, @NonNull TextView tvRegSkip,
      @NonNull TextView tvRegister, @NonNull TextView tvRivacyProtocol) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtInvitationCode = edtInvitationCode;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivShowPassword = ivShowPassword;
    this.llRegisterGoLogin = llRegisterGoLogin;
    this.llytAgree = llytAgree;
    this.tvAgreement = tvAgreement;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvRegSkip = tvRegSkip;
    this.tvRegister = tvRegister;
    this.tvRivacyProtocol = tvRivacyProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance on every call, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects. With attachToParent true
    // the parent must not be null, and it receives the view before the lookups.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. The failure path after the labelled block uses it to name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_invitation_code;
      EditText edtInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInvitationCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if iv_agree_check is missing,
      // ll_register_go_login and the TextViews after it are never searched for.
      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_register_go_login;
      LinearLayout llRegisterGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterGoLogin == null) {
        break missingId;
      }

      id = R.id.llyt_agree;
      LinearLayout llytAgree = ViewBindings.findChildViewById(rootView, id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_reg_skip;
      TextView tvRegSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegSkip == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_rivacy_protocol;
      TextView tvRivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRivacyProtocol == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, edtCode, edtInvitationCode,
          edtPassword, edtPhone, ivAgreeCheck, ivShowPassword, llRegisterGoLogin, llytAgree,
          tvAgreement, tvLoginAgree, tvLoginGetCode, tvRegSkip, tvRegister, tvRivacyProtocol);
    }
    // The message holds the full resource name of the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
