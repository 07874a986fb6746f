/*
 * Binds the hospital and doctor picker dialog from R.layout.dialog_hospidoc. Inflate creates the
 * views and always hands the root to bind. Bind resolves three RecyclerViews and three text views
 * under the LinearLayout root and stores them in final public fields. Callers supply adapters to
 * the lists and handle the cancel and submit labels; nothing here sets content or listeners.
 * Lookups run in a fixed order, and the first absent id ends binding with a NullPointerException
 * naming that id.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

/**
 * Each field is final and set once in the private constructor, which is reached only after every
 * lookup has succeeded.
 */
public final class DialogHospidocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is kept; layout manager and adapter are left to the caller.
   */
  @NonNull
  public final RecyclerView rlDepartment;

  @NonNull
  public final RecyclerView rlDoctor;

  @NonNull
  public final RecyclerView rlHospital;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogHospidocBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlDepartment,
      @NonNull RecyclerView rlDoctor, @NonNull RecyclerView rlHospital, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlDepartment = rlDepartment;
    this.rlDoctor = rlDoctor;
    this.rlHospital = rlHospital;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHospidocBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHospidocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, it is added to parent
    // next, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_hospidoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHospidocBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Order is rl_department, rl_doctor, rl_hospital, then the text views. With rl_doctor and
      // tv_title both missing, the error names rl_doctor.
      id = R.id.rl_department;
      RecyclerView rlDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_doctor;
      RecyclerView rlDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rlDoctor == null) {
        break missingId;
      }

      // A view under this id of a class other than RecyclerView makes the generic lookup throw
      // ClassCastException.
      id = R.id.rl_hospital;
      RecyclerView rlHospital = ViewBindings.findChildViewById(rootView, id);
      if (rlHospital == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three RecyclerView arguments share a type, so their order here must match the
      // constructor parameters or fields would be swapped without a compile error.
      return new DialogHospidocBinding((LinearLayout) rootView, rlDepartment, rlDoctor, rlHospital,
          tvCancel, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the constant assigned just before the failing lookup, so the message names
    // exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
