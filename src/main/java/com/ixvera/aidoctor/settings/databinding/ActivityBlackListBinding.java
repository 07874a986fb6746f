/*
 * Binds the activity_black_list layout: its LinearLayout root, a search EditText and an included
 * refresh-list layout. bind finds the EditText, then the include's root view, wraps that view with
 * the include's own binding class, and stores that nested binding rather than the raw view. A
 * missing id raises an error that names it.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.aidoctor.settings.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBlackSearch;

  /**
   * Nested binding for the included layout; its own views are reached through this object.
   */
  @NonNull
  public final LayoutRecyclerRefreshBinding includeRecycle;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edBlackSearch, @NonNull LayoutRecyclerRefreshBinding includeRecycle) {
    this.rootView = rootView;
    this.edBlackSearch = edBlackSearch;
    this.includeRecycle = includeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout itself; attaching, if asked for, follows through
    // addView.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_black_search;
      EditText edBlackSearch = ViewBindings.findChildViewById(rootView, id);
      if (edBlackSearch == null) {
        break missingId;
      }

      // Checked after ed_black_search, so if both are missing only ed_black_search is named.
      id = R.id.include_recycle;
      View includeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (includeRecycle == null) {
        break missingId;
      }
      // Problems inside the include cannot reach the missingId handler below, since only a break
      // leads there.
      LayoutRecyclerRefreshBinding binding_includeRecycle = LayoutRecyclerRefreshBinding.bind(includeRecycle);

      return new ActivityBlackListBinding((LinearLayout) rootView, edBlackSearch,
          binding_includeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
