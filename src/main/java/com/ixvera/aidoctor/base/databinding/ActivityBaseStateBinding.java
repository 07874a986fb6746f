/*
 * Resolves the views of activity_base_state once, after inflation, into final fields, and wraps
 * each included layout in its own binding. Both inflate paths end in bind. bind either returns a
 * fully filled binding or throws, naming the first id that is absent. BaseStateActivity uses these
 * fields to toggle states and to restyle the title bar.
 */
package com.ixvera.aidoctor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.R;

/**
 * Binds activity_base_state: the title bar include, the content frame and the included empty and
 * loading views.
 */
public final class ActivityBaseStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by LayoutCommonTitleBinding.bind on the include's root, which is found under the include
   * id.
   */
  @NonNull
  public final LayoutCommonTitleBinding icCommonTitleBar;

  /**
   * Holds the subclass page. BaseStateActivity adds the page here and may drop this frame's BELOW
   * rule.
   */
  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private ActivityBaseStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding icCommonTitleBar, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootView = rootView;
    this.icCommonTitleBar = icCommonTitleBar;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseStateActivity uses this detached form and hands the root on as the activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null, and
    // it then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    // Any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.ic_common_title_bar;
      View icCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icCommonTitleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_icCommonTitleBar = LayoutCommonTitleBinding.bind(icCommonTitleBar);

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // The cast throws ClassCastException instead if the layout root is not a RelativeLayout.
      return new ActivityBaseStateBinding((RelativeLayout) rootView, binding_icCommonTitleBar,
          viewContent, binding_viewEmpty, binding_viewProgress);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
