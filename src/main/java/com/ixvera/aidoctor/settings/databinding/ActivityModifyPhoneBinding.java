/*
 * Wraps activity_modify_phone so callers get the code and new-phone inputs and the two TextViews
 * as typed fields. inflate builds the tree, and bind looks up edt_modify_code,
 * edt_modify_new_phone, tv_modify_code and tv_modify_confirm in that order. All four must exist
 * for an object to be built. The first missing one ends the lookups and is named in a
 * NullPointerException.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.settings.R;

/**
 * Binds activity_modify_phone: new phone, code, code button and confirm.
 */
public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtModifyCode;

  @NonNull
  public final EditText edtModifyNewPhone;

  @NonNull
  public final TextView tvModifyCode;

  @NonNull
  public final TextView tvModifyConfirm;

  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyCode, @NonNull EditText edtModifyNewPhone,
      @NonNull TextView tvModifyCode, @NonNull TextView tvModifyConfirm) {
    this.rootView = rootView;
    this.edtModifyCode = edtModifyCode;
    this.edtModifyNewPhone = edtModifyNewPhone;
    this.tvModifyCode = tvModifyCode;
    this.tvModifyConfirm = tvModifyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must add it somewhere, and its layout_
    // attributes had no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever attachToParent says, inflate is told not to attach, so root is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both edit fields are missing only edt_modify_code is
      // reported.
      id = R.id.edt_modify_code;
      EditText edtModifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyCode == null) {
        break missingId;
      }

      id = R.id.edt_modify_new_phone;
      EditText edtModifyNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_modify_code;
      TextView tvModifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCode == null) {
        break missingId;
      }

      id = R.id.tv_modify_confirm;
      TextView tvModifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyConfirm == null) {
        break missingId;
      }

      // A ClassCastException here means the root was not a LinearLayout.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, edtModifyCode,
          edtModifyNewPhone, tvModifyCode, tvModifyConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
