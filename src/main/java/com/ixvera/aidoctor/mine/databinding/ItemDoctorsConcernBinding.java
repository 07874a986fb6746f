/*
 * Inflates the item_doctors_concern layout and exposes nine of its descendant views as final
 * fields under a LinearLayout root: a CircleImageView, six TextViews and two plain Views. Views
 * are looked up once in bind, which throws naming the first missing id. Callers can therefore use
 * every field without null checks.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.mine.R;
import com.ixvera.base.widget.CircleImageView;

public final class ItemDoctorsConcernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTechnicalTitle;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Both view and viewLine are plain View references, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the nine children in field order after checking each.
   */
  private ItemDoctorsConcernBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDisease, @NonNull TextView tvHospitalName, @NonNull TextView tvName,
      @NonNull TextView tvTechnicalTitle, @NonNull TextView tvWorkYear, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDisease = tvDisease;
    this.tvHospitalName = tvHospitalName;
    this.tvName = tvName;
    this.tvTechnicalTitle = tvTechnicalTitle;
    this.tvWorkYear = tvWorkYear;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorsConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root from a parent; callers that
    // will place the view in a container can pass that container to the three-argument overload
    // with false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorsConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent, and bind receives
    // that root.
    View root = inflater.inflate(R.layout.item_doctors_concern, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorsConcernBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Nine lookups run in field order from civ_user to view_line, each assigning id first so a
    // failure can be reported by name.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_technical_title;
      TextView tvTechnicalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all nine lookups succeed; a root of
      // another type throws ClassCastException.
      return new ItemDoctorsConcernBinding((LinearLayout) rootView, civUser, tvDepartmentName,
          tvDisease, tvHospitalName, tvName, tvTechnicalTitle, tvWorkYear, view, viewLine);
    }
    // E.g. if only view_line is missing, eight lookups succeed, id equals R.id.view_line, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
