/*
 * Binds the item_hospitals layout: a CircleImageView, a LabelsView, two text views and a plain
 * View under a LinearLayout root. inflate builds the tree, and bind resolves the five children in
 * order, throwing for the first missing id. Every field of a returned instance is therefore
 * non-null.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;
import com.ixvera.base.widget.CircleImageView;
import com.donkingliang.labels.LabelsView;

public final class ItemHospitalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final LabelsView label;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvHospitalName;

  /**
   * Typed as plain View, so bind checks only that a view with id view exists, not what class it
   * is.
   */
  @NonNull
  public final View view;

  private ItemHospitalsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull LabelsView label, @NonNull TextView tvDisease, @NonNull TextView tvHospitalName,
      @NonNull View view) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.label = label;
    this.tvDisease = tvDisease;
    this.tvHospitalName = tvHospitalName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root. The later addView attaches it
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hospitals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // For example, if label is missing, civ_user is found first, the break leaves id = R.id.label,
    // and the remaining three lookups are skipped.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.label;
      // The view with id label must be a LabelsView, or the cast in the generic lookup throws
      // ClassCastException.
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemHospitalsBinding((LinearLayout) rootView, civUser, label, tvDisease,
          tvHospitalName, view);
    }
    // getResourceName yields a name of the form package:id/entry, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
