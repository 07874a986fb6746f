/*
 * Binds the fragment_base_state layout: a RelativeLayout root with a content FrameLayout and two
 * included sublayouts, each wrapped in its own binding, LayoutEmptyBinding and
 * LayoutLoadingBinding. bind finds each include by id and hands it to that binding's bind, so a
 * fault inside an include surfaces from the nested call. The result is one object that reaches the
 * content, empty and progress views.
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

public final class FragmentBaseStateBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field refers to the same object, because bind passes one
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private FragmentBaseStateBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull FrameLayout viewContent, @NonNull LayoutEmptyBinding viewEmpty,
      @NonNull LayoutLoadingBinding viewProgress) {
    this.root = root;
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout root. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Fetched as a plain View because only the id is checked here. Its own children are resolved
      // by LayoutEmptyBinding.bind.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // If the included layout lacks one of its required children, the nested bind throws with its
      // own missing-id message, not this method's.
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // The same reference is passed twice, so getRoot and rootView return one view.
      return new FragmentBaseStateBinding(rootView_, rootView_, viewContent, binding_viewEmpty,
          binding_viewProgress);
    }
    // Checks run in the order view_content, view_empty, view_progress. Only the first absent id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
