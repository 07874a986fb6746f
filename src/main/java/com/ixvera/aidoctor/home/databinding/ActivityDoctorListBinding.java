/*
 * Binds the activity_doctor_list layout to a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. Inflating through either inflate overload leads to bind, which is also the
 * direct entry point for an already inflated view. bind returns a binding only after both children
 * are found; otherwise it throws.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only bind calls this, with both child views already checked for null.
   */
  private ActivityDoctorListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    // Records the ID under lookup, so the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so a view of another class
      // under this ID throws ClassCastException.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the getRoot return type.
      return new ActivityDoctorListBinding((LinearLayout) rootView, recycler, refresh);
    }
    // Checks run in order, so with both IDs missing the reported name is recycler's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
