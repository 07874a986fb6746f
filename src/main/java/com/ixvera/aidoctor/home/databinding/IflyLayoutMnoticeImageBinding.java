/*
 * Binds the ifly_layout_mnotice_image layout, a RelativeLayout root holding one ImageView, so
 * callers get that image view as a typed field. It follows the same inflate-then-bind path as the
 * larger bindings. With a single view to find, it checks and throws directly instead of using a
 * labeled block.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

public final class IflyLayoutMnoticeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iflyMnoticeImageContainer;

  private IflyLayoutMnoticeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iflyMnoticeImageContainer) {
    this.rootView = rootView;
    this.iflyMnoticeImageContainer = iflyMnoticeImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IflyLayoutMnoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IflyLayoutMnoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attaching is done by hand below, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.ifly_layout_mnotice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IflyLayoutMnoticeImageBinding bind(@NonNull View rootView) {
    // With only one lookup, the ID needs no shared variable. The resource name is built inside the
    // null branch, so it is computed only when the image view is missing.
    int id = R.id.ifly_mnotice_image_container;
    ImageView iflyMnoticeImageContainer = ViewBindings.findChildViewById(rootView, id);
    if (iflyMnoticeImageContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a RelativeLayout, which can happen only when
    // bind is given a tree from another layout.
    return new IflyLayoutMnoticeImageBinding((RelativeLayout) rootView, iflyMnoticeImageContainer);
  }
}
