/*
 * Holds the three views of the welcome guide layout: two TextViews and a Banner stored under the
 * name viewpager. inflate creates the layout and passes it to bind. bind finds each view by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.ixvera.aidoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.R;
import com.youth.banner.Banner;

public final class WelcomeGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvSkip;

  /**
   * Typed as Banner even though the field is named viewpager, so code that reads it gets the
   * Banner API.
   */
  @NonNull
  public final Banner viewpager;

  private WelcomeGuidBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvInto,
      @NonNull TextView tvSkip, @NonNull Banner viewpager) {
    this.rootView = rootView;
    this.tvInto = tvInto;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed here and addView is called afterwards; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.welcome_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeGuidBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in the constructor call only if all three lookups succeed. Any break
    // falls through to the error path with id set to the missing view.
    missingId: {
      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      Banner viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new WelcomeGuidBinding((RelativeLayout) rootView, tvInto, tvSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
