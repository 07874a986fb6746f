/*
 * Binds the fragment_diagnosis layout, whose top view is a LinearLayout, to five TextView fields.
 * Every way of creating an instance ends in bind, which checks the IDs one after another in a
 * fixed order. At the first missing ID it throws a NullPointerException naming that ID. Otherwise
 * it constructs the binding, whose fields are then all non-null.
 */
package com.ixvera.aidoctor.diagnosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.diagnosis.R;

public final class FragmentDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvNursingWorkers;

  @NonNull
  public final TextView tvRunErrands;

  @NonNull
  public final TextView tvTesting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes views it has already found to be non-null.
   */
  private FragmentDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvNursingWorkers, @NonNull TextView tvRunErrands,
      @NonNull TextView tvTesting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDiagnosis = tvDiagnosis;
    this.tvNursingWorkers = tvNursingWorkers;
    this.tvRunErrands = tvRunErrands;
    this.tvTesting = tvTesting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no container and not attached, so the caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; whether to attach is handled by the next lines, so bind
    // receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.fragment_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisBinding bind(@NonNull View rootView) {
    // Reassigned before each of the five lookups; the value it holds when a break fires is the one
    // reported.
    int id;
    missingId: {
      // The order of these checks decides which ID is named when more than one is missing.
      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_nursing_workers;
      TextView tvNursingWorkers = ViewBindings.findChildViewById(rootView, id);
      if (tvNursingWorkers == null) {
        break missingId;
      }

      id = R.id.tv_run_errands;
      TextView tvRunErrands = ViewBindings.findChildViewById(rootView, id);
      if (tvRunErrands == null) {
        break missingId;
      }

      id = R.id.tv_testing;
      TextView tvTesting = ViewBindings.findChildViewById(rootView, id);
      if (tvTesting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is cast here, so bind needs the top view of this layout and not a child of
      // it.
      return new FragmentDiagnosisBinding((LinearLayout) rootView, tvDiagnosis, tvNursingWorkers,
          tvRunErrands, tvTesting, tvTitle);
    }
    // If tv_diagnosis and tv_nursing_workers are found but tv_run_errands is not, id holds
    // R.id.tv_run_errands and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
