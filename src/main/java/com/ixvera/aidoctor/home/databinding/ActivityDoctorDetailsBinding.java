/*
 * Binds the activity_doctor_details layout to a CircleImageView and eight TextView fields under a
 * LinearLayout root. Both inflate overloads finish in bind, which checks the nine IDs one by one
 * in a fixed order. If all of them are found, bind constructs the binding; at the first miss it
 * throws a NullPointerException naming that ID. A successful binding therefore holds nine non-null
 * view references plus the root returned by getRoot.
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

public final class ActivityDoctorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the base module's CircleImageView, so the view with ID civ_user must be that class or
   * a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final TextView tvAtt;

  @NonNull
  public final TextView tvBriefIntroduction;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTechnicalTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; instances come only from bind, once all nine lookups have returned views.
   */
  private ActivityDoctorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull TextView tvAtt,
      @NonNull TextView tvBriefIntroduction, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvHospitalName, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvTechnicalTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.tvAtt = tvAtt;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvDepartmentName = tvDepartmentName;
    this.tvHospitalName = tvHospitalName;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTechnicalTitle = tvTechnicalTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from a container, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded here; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_doctor_details, parent, false);
    // Attaching by hand after inflation keeps the value passed to bind as the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the code after the labeled block knows which one failed.
    int id;
    missingId: {
      id = R.id.civ_user;
      // Like every lookup below, a null result jumps straight past the constructor call to the
      // error path.
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_att;
      TextView tvAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvAtt == null) {
        break missingId;
      }

      id = R.id.tv_brief_introduction;
      TextView tvBriefIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_technical_title;
      TextView tvTechnicalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block; the root is cast to
      // LinearLayout here.
      return new ActivityDoctorDetailsBinding((LinearLayout) rootView, civUser, tvAtt,
          tvBriefIntroduction, tvDepartmentName, tvHospitalName, tvName, tvScore, tvTechnicalTitle,
          tvTips);
    }
    // If the first eight IDs resolve but tv_tips does not, id holds R.id.tv_tips and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
