/*
 * Binds the item_department_doctor layout: a CircleImageView and three text views under a
 * LinearLayout root. inflate produces the tree and delegates to bind. bind looks the four children
 * up in a fixed order and throws for the first one absent, so a returned instance always holds all
 * four.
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

public final class ItemDepartmentDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with id civ_photo were of another class, the assignment in bind would fail with
   * ClassCastException rather than return null.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTechnicalTitle;

  private ItemDepartmentDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvTechnicalTitle) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTechnicalTitle = tvTechnicalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached separately, so bind always receives this layout's
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_department_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentDoctorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run civ_photo, tv_name, tv_score, tv_technical_title. For example, with only
    // tv_score missing, the first two succeed and id ends as R.id.tv_score.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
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

      return new ItemDepartmentDoctorBinding((LinearLayout) rootView, civPhoto, tvName, tvScore,
          tvTechnicalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
