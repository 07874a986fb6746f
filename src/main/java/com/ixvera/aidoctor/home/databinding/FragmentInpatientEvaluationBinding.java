/*
 * Holds typed references to the nineteen views of the fragment_inpatient_evaluation layout. These
 * are text fields, an image selector, nine RatingBar views named in three groups of three, a
 * RecyclerView and two TextViews. inflate builds the layout and passes its root to bind, or bind
 * can be called on an existing tree. bind looks up every view under the root and builds the object
 * only when all are present, so no field is ever null. It shares its ids with
 * FragmentOutpatientEvaluationBinding but also requires et_num and iv_select.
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
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public final class FragmentInpatientEvaluationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is always a LinearLayout, because bind casts to
   * that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * etDepartment, etHospital and etName are typed as TextView, not EditText. The layout may hold
   * an EditText or any other TextView subclass under these ids, but editing methods need a cast.
   */
  @NonNull
  public final TextView etDepartment;

  @NonNull
  public final TextView etHospital;

  @NonNull
  public final TextView etName;

  /**
   * Declared as EditText, so the layout's view with id et_num must be an EditText or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  /**
   * Must be a CustomSelectImageView from the picture package or a subclass of it. A plain
   * ImageView under iv_select fails the typed assignment in bind.
   */
  @NonNull
  public final CustomSelectImageView ivSelect;

  /**
   * All nine rating fields use com.ixvera.base.widget.RatingBar, not android.widget.RatingBar. The
   * layout must declare that class under each rbv_ id, or bind throws ClassCastException at that
   * lookup.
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
   * Private, so bind is the only way to build an instance, after each argument has passed its null
   * check.
   */
  private FragmentInpatientEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView etDepartment, @NonNull TextView etHospital,
      @NonNull TextView etName, @NonNull EditText etNum, @NonNull EditText etPrice,
      @NonNull CustomSelectImageView ivSelect, @NonNull RatingBar rbvAverageCost,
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
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.ivSelect = ivSelect;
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
    // Gives back the view passed to bind, which the caller places in its container or returns as
    // the fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentInpatientEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds getRoot() to a container on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInpatientEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. With true it
    // would return the parent, and bind would search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.fragment_inpatient_evaluation, parent, false);
    // parent must be non-null here, because addView is called on it without a check. Attaching
    // happens before bind, so a missing view still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInpatientEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed null check breaks out of this labeled block to the throw below. Only a run in
    // which all nineteen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.et_content;
      // Each lookup searches below rootView and yields null when no view has the id. The id
      // variable is set before each call so that it names the view being sought if the break
      // follows.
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

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      // Lookups run in a fixed order, which decides the reported id. If both iv_select and
      // rbv_average_cost are absent, the break happens here first and the message names iv_select.
      id = R.id.iv_select;
      CustomSelectImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      // The last check: if only tv_submit is missing, eighteen lookups succeed, then this one
      // breaks and the exception names tv_submit.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. A root of another type therefore
      // surfaces as ClassCastException, never as the missing-view error.
      return new FragmentInpatientEvaluationBinding((LinearLayout) rootView, etContent, etDepartment,
          etHospital, etName, etNum, etPrice, ivSelect, rbvAverageCost, rbvDepartmentAverageCost,
          rbvDepartmentServiceAttitude, rbvDepartmentTreatmentEffect, rbvNameAverageCost,
          rbvNameServiceAttitude, rbvNameTreatmentEffect, rbvServiceAttitude, rbvTreatmentEffect,
          recycler, tvEvaluation, tvSubmit);
    }
    // Converts the failed numeric id into its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of inflate. The message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
