/*
 * View binding for activity_medical_condition_details: a root LinearLayout holding two lists,
 * recycler and recycler_title, kept as non-null fields. The inflate overloads create the layout
 * and call bind. bind returns a binding only when both lists exist and throws otherwise.
 */
package com.ixvera.aidoctor.science.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.science.R;

public final class ActivityMedicalConditionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTitle;

  private ActivityMedicalConditionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerTitle = recyclerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalConditionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalConditionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_medical_condition_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalConditionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // recycler is checked before recycler_title. Breaking out keeps id on the failed lookup, which
    // the exception below turns into a resource name.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityMedicalConditionDetailsBinding((LinearLayout) rootView, recycler,
          recyclerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
