/*
 * Binds the activity_account_safe layout: its LinearLayout root and three required RelativeLayout
 * rows, found by id. Both inflate methods end in bind, which checks the ids in the order pay,
 * phone, pwd and throws naming the first one absent. A binding therefore exists only when all
 * three rows are present.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.settings.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlModifyPay;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlModifyPay, @NonNull RelativeLayout rlModifyPhone,
      @NonNull RelativeLayout rlModifyPwd) {
    this.rootView = rootView;
    this.rlModifyPay = rlModifyPay;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // Attaches by hand; this needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_modify_pay;
      RelativeLayout rlModifyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPay == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      // Reaching this break means pay and phone were both found, so the error names rl_modify_pwd.
      if (rlModifyPwd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, rlModifyPay, rlModifyPhone,
          rlModifyPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
