/*
 * Binds layout_recycler_refresh for list screens and exposes the RecyclerView and its
 * SmartRefreshLayout as final fields. Both inflate overloads end in bind, which either returns a
 * full binding or throws naming the first missing id.
 */
package com.ixvera.aidoctor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds layout_recycler_refresh: a RecyclerView inside a SmartRefreshLayout under a LinearLayout
 * root.
 */
public final class LayoutRecyclerRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere below the root, so its nesting inside srlRefresh does not affect the lookup.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutRecyclerRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the root, not the parent, reaches bind. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      // rv_content is checked before srl_refresh, so a layout missing both reports rv_content.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRecyclerRefreshBinding((LinearLayout) rootView, rvContent, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
