/*
 * View binding for activity_medical_condition: a root LinearLayout with an input field, a list and
 * a search text view, each a non-null field. The inflate overloads build the layout and defer to
 * bind. bind resolves the three children in a fixed order and stops at the first one absent.
 */
package com.ixvera.aidoctor.science.databinding;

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

import com.ixvera.aidoctor.science.R;

public final class ActivityMedicalConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSearch;

  private ActivityMedicalConditionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull RecyclerView recycler, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.recycler = recycler;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the view is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_medical_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order et_input, recycler, tv_search. id always holds the last id tried,
    // so a missing recycler is reported as recycler even if tv_search is also absent.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityMedicalConditionBinding((LinearLayout) rootView, etInput, recycler,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
