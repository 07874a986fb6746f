/*
 * Gives typed access to the diagnosis order confirmation layout. It has two EditTexts,
 * etAddressInput and etInput, and TextViews named for price, total price, description, details,
 * location, phone, time and to-pay. inflate builds the layout and always ends in bind, which
 * checks ten ids in a fixed order and either returns a fully populated instance or throws. Every
 * field is final and non-null once the object is constructed, so callers can use them without null
 * checks.
 */
package com.ixvera.aidoctor.diagnosis.databinding;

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

import com.ixvera.aidoctor.diagnosis.R;

public final class ActivityConfirmOrderDiagnosisBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts it to LinearLayout, so the XML root must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named etAddressInput here, while the nursing workers binding uses etInputAddress, so code
   * shared between the screens must use each name as it stands.
   */
  @NonNull
  public final EditText etAddressInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToPay;

  /**
   * Reached only from bind, after each argument has been checked non-null.
   */
  private ActivityConfirmOrderDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressInput, @NonNull EditText etInput, @NonNull TextView tvAllPrice,
      @NonNull TextView tvDesc, @NonNull TextView tvDetails, @NonNull TextView tvLocation,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.etAddressInput = etAddressInput;
    this.etInput = etInput;
    this.tvAllPrice = tvAllPrice;
    this.tvDesc = tvDesc;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must pass getRoot() to setContentView or add it to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; adding the root afterwards lets a single bind call
    // handle both cases.
    View root = inflater.inflate(R.layout.activity_confirm_order_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from et_address_input to tv_to_pay, and if two views are missing only the first
    // in this order is reported.
    missingId: {
      id = R.id.et_address_input;
      EditText etAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (etAddressInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // Reachable only when all ten lookups found their view.
      return new ActivityConfirmOrderDiagnosisBinding((LinearLayout) rootView, etAddressInput,
          etInput, tvAllPrice, tvDesc, tvDetails, tvLocation, tvPhone, tvPrice, tvTime, tvToPay);
    }
    // getResourceName gives the full name of the failed id, so a missing tv_time is reported by
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
