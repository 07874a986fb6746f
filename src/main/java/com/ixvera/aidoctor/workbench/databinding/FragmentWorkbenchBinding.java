/*
 * Wraps the fragment_workbench layout and exposes its root LinearLayout, a SlidingTabLayout, a
 * title TextView and a ViewPager as typed fields. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or from bind on a view tree they already have. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, so a built
 * binding never holds a null view.
 */
package com.ixvera.aidoctor.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.aidoctor.base.tablayout.SlidingTabLayout;
import com.ixvera.aidoctor.workbench.R;

public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout getRoot() {
    return this.rootView;
}

  private FragmentWorkbenchBinding(@NonNull final LinearLayout rootView,
      @NonNull final SlidingTabLayout tabLayout, @NonNull final TextView tvTitle,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
}

@NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent; a non-null parent still supplies the layout params.
    final View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    // Attaching by hand here means bind below still receives the layout root.
    if (attachToParent) parent.addView(root);
    return bind(root);
}

@NonNull
  public static FragmentWorkbenchBinding bind(@NonNull final View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing resource
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.tabLayout;
      final SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
    }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
    }

      id = R.id.viewPager;
      final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
    }

      return new FragmentWorkbenchBinding((LinearLayout) rootView, tabLayout, tvTitle, viewPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
