/*
 * Binds the activity_change_password layout: a LinearLayout root with two required TextViews,
 * tv_old_password and tv_phone, looked up by id. inflate builds the view tree and calls bind. bind
 * returns the binding only when both views are found and otherwise throws with the missing id's
 * name.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvPhone;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOldPassword, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvOldPassword = tvOldPassword;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the result is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_old_password is checked first; if it is absent the message names it even when tv_phone
      // is also absent.
      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, tvOldPassword, tvPhone);
    }
    // When only tv_phone is absent, the message ends with the package-qualified id/tv_phone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
