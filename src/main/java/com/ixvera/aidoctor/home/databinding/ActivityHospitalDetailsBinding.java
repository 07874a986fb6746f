/*
 * Binds the activity_hospital_details layout to an ImageView, a LabelsView, two RecyclerViews and
 * three TextViews under a LinearLayout root. Both inflate overloads and direct callers end in
 * bind, which checks seven IDs in a fixed order. The first missing ID stops the checks and is
 * reported in a NullPointerException. Only when all seven are found does bind build the binding,
 * so every field of an instance is non-null.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.ixvera.aidoctor.home.R;

public final class ActivityHospitalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as LabelsView, so the view under ID label must be that class or the lookup in bind fails
   * with a cast error.
   */
  @NonNull
  public final LabelsView label;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from recycler_department, a separate ID from recycler; the two lists are distinct views.
   */
  @NonNull
  public final RecyclerView recyclerDepartment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityHospitalDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LabelsView label, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerDepartment, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.label = label;
    this.recycler = recycler;
    this.recyclerDepartment = recyclerDepartment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only for layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.activity_hospital_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups, so the error path can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.label;
      // Like all lookups here, searches only beneath rootView and yields null when the ID is
      // absent.
      LabelsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_department;
      RecyclerView recyclerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDepartment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast needs the root to be a LinearLayout.
      return new ActivityHospitalDetailsBinding((LinearLayout) rootView, ivImg, label, recycler,
          recyclerDepartment, tvContent, tvName, tvNum);
    }
    // For example, if iv_img, label and recycler are found but recycler_department is not, id
    // holds R.id.recycler_department and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
