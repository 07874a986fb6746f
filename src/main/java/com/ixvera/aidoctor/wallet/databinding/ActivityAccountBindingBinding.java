/*
 * Provides the wallet module's typed handle to activity_account_binding: three TextViews,
 * tvBindWx, tvBindYhk and tvBindZfb, under a LinearLayout root. Layout creation goes through
 * inflate and view resolution through bind. bind either returns a binding holding all three views
 * or throws naming the first missing id.
 */
package com.ixvera.aidoctor.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.wallet.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvBindYhk;

  @NonNull
  public final TextView tvBindZfb;

  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindWx,
      @NonNull TextView tvBindYhk,
      @NonNull TextView tvBindZfb) {
    this.rootView = rootView;
    this.tvBindWx = tvBindWx;
    this.tvBindYhk = tvBindYhk;
    this.tvBindZfb = tvBindZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if tv_bind_wx and tv_bind_yhk are found but
    // tv_bind_zfb is not, the break leaves id at tv_bind_zfb and the message names it.
    missingId: {
      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_bind_yhk;
      TextView tvBindYhk = ViewBindings.findChildViewById(rootView, id);
      if (tvBindYhk == null) {
        break missingId;
      }

      id = R.id.tv_bind_zfb;
      TextView tvBindZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvBindZfb == null) {
        break missingId;
      }

      return new ActivityAccountBindingBinding((LinearLayout) rootView, tvBindWx, tvBindYhk, tvBindZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
