/*
 * Binds the activity_department_details layout to one RecyclerView and four TextView fields under
 * a LinearLayout root. The inflate overloads inflate the layout and, if asked, attach it to a
 * parent, then pass the root to bind. bind looks up each ID in order and builds the binding only
 * when all five are present; otherwise it throws, naming the first one missing.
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

public final class ActivityDepartmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDoctorNum;

  @NonNull
  public final TextView tvHospitalIntroduce;

  @NonNull
  public final TextView tvName;

  /**
   * All arguments come from bind after their null checks, so every field holds a found view.
   */
  private ActivityDepartmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvAll, @NonNull TextView tvDoctorNum,
      @NonNull TextView tvHospitalIntroduce, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvDoctorNum = tvDoctorNum;
    this.tvHospitalIntroduce = tvHospitalIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent, when given, limited to generating the root's layout params.
    View root = inflater.inflate(R.layout.activity_department_details, parent, false);
    // Needs a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the lookup that returned null.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so a match on the root view itself does not
      // count.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_doctor_num;
      TextView tvDoctorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNum == null) {
        break missingId;
      }

      id = R.id.tv_hospital_introduce;
      TextView tvHospitalIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityDepartmentDetailsBinding((LinearLayout) rootView, recycler, tvAll,
          tvDoctorNum, tvHospitalIntroduce, tvName);
    }
    // For example, with recycler and tv_all found but tv_doctor_num missing, the message ends with
    // tv_doctor_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
