/*
 * Wraps the fragment_workbench_order layout, which holds a RecyclerView inside a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree unattached, adds it to the
 * parent by hand if asked, and then calls bind. bind resolves both children by id and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.ixvera.aidoctor.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.workbench.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkbenchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout getRoot() {
    return this.rootView;
}

  private FragmentWorkbenchOrderBinding(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView recycler, @NonNull final SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
}

@NonNull
  public static FragmentWorkbenchOrderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
  public static FragmentWorkbenchOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_workbench_order, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
}

@NonNull
  public static FragmentWorkbenchOrderBinding bind(@NonNull final View rootView) {
    int id;
    // The recycler lookup runs first, so if both views are missing the error names recycler.
    missingId: {
      id = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
    }

      id = R.id.refresh;
      final SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
    }

      // The cast means the layout root must be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentWorkbenchOrderBinding((LinearLayout) rootView, recycler, refresh);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
