/*
 * Holds typed references to the seventeen views of the fragment_outpatient_evaluation layout.
 * These are text fields, nine RatingBar views named in three groups, a RecyclerView and two
 * TextViews. The ids match FragmentInpatientEvaluationBinding except that et_num and iv_select are
 * absent here. inflate creates the view tree and passes its root to bind, which resolves every id
 * before constructing, so each field is non-null once an instance exists. A missing view ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;
import com.ixvera.base.widget.RatingBar;

public final class FragmentOutpatientEvaluationBinding implements ViewBinding {
  /**
   * The root view bind was given, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * These three fields use the TextView type even though their ids start with et. Any TextView
   * subclass, EditText included, binds under these ids, but text-editing calls need a cast.
   */
  @NonNull
  public final TextView etDepartment;

  @NonNull
  public final TextView etHospital;

  @NonNull
  public final TextView etName;

  /**
   * EditText is required under et_price. A plain TextView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etPrice;

  /**
   * The nine RatingBar fields use com.ixvera.base.widget.RatingBar. The platform
   * android.widget.RatingBar placed under one of these ids would fail its typed assignment in
   * bind.
   */
  @NonNull
  public final RatingBar rbvAverageCost;

  @NonNull
  public final RatingBar rbvDepartmentAverageCost;

  @NonNull
  public final RatingBar rbvDepartmentServiceAttitude;

  @NonNull
  public final RatingBar rbvDepartmentTreatmentEffect;

  @NonNull
  public final RatingBar rbvNameAverageCost;

  @NonNull
  public final RatingBar rbvNameServiceAttitude;

  @NonNull
  public final RatingBar rbvNameTreatmentEffect;

  @NonNull
  public final RatingBar rbvServiceAttitude;

  @NonNull
  public final RatingBar rbvTreatmentEffect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private FragmentOutpatientEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView etDepartment, @NonNull TextView etHospital,
      @NonNull TextView etName, @NonNull EditText etPrice, @NonNull RatingBar rbvAverageCost,
      @NonNull RatingBar rbvDepartmentAverageCost, @NonNull RatingBar rbvDepartmentServiceAttitude,
      @NonNull RatingBar rbvDepartmentTreatmentEffect, @NonNull RatingBar rbvNameAverageCost,
      @NonNull RatingBar rbvNameServiceAttitude, @NonNull RatingBar rbvNameTreatmentEffect,
      @NonNull RatingBar rbvServiceAttitude, @NonNull RatingBar rbvTreatmentEffect,
      @NonNull RecyclerView recycler, @NonNull TextView tvEvaluation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etDepartment = etDepartment;
    this.etHospital = etHospital;
    this.etName = etName;
    this.etPrice = etPrice;
    this.rbvAverageCost = rbvAverageCost;
    this.rbvDepartmentAverageCost = rbvDepartmentAverageCost;
    this.rbvDepartmentServiceAttitude = rbvDepartmentServiceAttitude;
    this.rbvDepartmentTreatmentEffect = rbvDepartmentTreatmentEffect;
    this.rbvNameAverageCost = rbvNameAverageCost;
    this.rbvNameServiceAttitude = rbvNameServiceAttitude;
    this.rbvNameTreatmentEffect = rbvNameTreatmentEffect;
    this.rbvServiceAttitude = rbvServiceAttitude;
    this.rbvTreatmentEffect = rbvTreatmentEffect;
    this.recycler = recycler;
    this.tvEvaluation = tvEvaluation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that bind received, whether supplied by inflate or by a caller binding an
    // existing tree.
    return rootView;
  }

  @NonNull
  public static FragmentOutpatientEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. Adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutpatientEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root rather than the parent, so
    // bind searches and casts the right view. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_outpatient_evaluation, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutpatientEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check below jumps past the return to the throw, with id set to the view
    // that was not found.
    missingId: {
      id = R.id.et_content;
      // Returns the view with this id below rootView, or null when there is none, which triggers
      // the break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_department;
      TextView etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_hospital;
      TextView etHospital = ViewBindings.findChildViewById(rootView, id);
      if (etHospital == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.rbv_average_cost;
      RatingBar rbvAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (rbvAverageCost == null) {
        break missingId;
      }

      id = R.id.rbv_department_average_cost;
      RatingBar rbvDepartmentAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (rbvDepartmentAverageCost == null) {
        break missingId;
      }

      id = R.id.rbv_department_service_attitude;
      RatingBar rbvDepartmentServiceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (rbvDepartmentServiceAttitude == null) {
        break missingId;
      }

      id = R.id.rbv_department_treatment_effect;
      RatingBar rbvDepartmentTreatmentEffect = ViewBindings.findChildViewById(rootView, id);
      if (rbvDepartmentTreatmentEffect == null) {
        break missingId;
      }

      id = R.id.rbv_name_average_cost;
      RatingBar rbvNameAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (rbvNameAverageCost == null) {
        break missingId;
      }

      id = R.id.rbv_name_service_attitude;
      RatingBar rbvNameServiceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (rbvNameServiceAttitude == null) {
        break missingId;
      }

      id = R.id.rbv_name_treatment_effect;
      RatingBar rbvNameTreatmentEffect = ViewBindings.findChildViewById(rootView, id);
      if (rbvNameTreatmentEffect == null) {
        break missingId;
      }

      id = R.id.rbv_service_attitude;
      RatingBar rbvServiceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (rbvServiceAttitude == null) {
        break missingId;
      }

      // The fixed order of lookups picks which id is reported. If rbv_treatment_effect and
      // tv_submit are both absent, the break here happens first and the message names
      // rbv_treatment_effect.
      id = R.id.rbv_treatment_effect;
      RatingBar rbvTreatmentEffect = ViewBindings.findChildViewById(rootView, id);
      if (rbvTreatmentEffect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      // If only tv_submit is missing, sixteen lookups succeed before this check breaks, and the
      // message names tv_submit.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seventeen views are found. A differently
      // typed root throws ClassCastException here.
      return new FragmentOutpatientEvaluationBinding((LinearLayout) rootView, etContent,
          etDepartment, etHospital, etName, etPrice, rbvAverageCost, rbvDepartmentAverageCost,
          rbvDepartmentServiceAttitude, rbvDepartmentTreatmentEffect, rbvNameAverageCost,
          rbvNameServiceAttitude, rbvNameTreatmentEffect, rbvServiceAttitude, rbvTreatmentEffect,
          recycler, tvEvaluation, tvSubmit);
    }
    // Maps the numeric id that failed to its package:type/entry resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and inflate alike. The message is the fixed prefix joined to that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
