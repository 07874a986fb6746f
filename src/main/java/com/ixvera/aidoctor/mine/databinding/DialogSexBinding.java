/*
 * Inflates the dialog_sex layout and exposes a RelativeLayout, two TextViews and a WheelView from
 * the com.wx.wheelview library as final fields. bind looks up those four ids under the root and
 * throws on the first one missing. llView is not looked up; it is the root itself.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.mine.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, only exposed publicly; it is never null because it comes from the
   * root.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelSex;

  private DialogSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull WheelView wheelSex) {
    this.rootView = rootView;
    this.llView = llView;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelSex = wheelSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params only; attachment happens below through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // llView needs no null check since it is the root cast to LinearLayout; a root of another
      // type throws ClassCastException here before any id is checked.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_sex;
      WheelView wheelSex = ViewBindings.findChildViewById(rootView, id);
      if (wheelSex == null) {
        break missingId;
      }

      return new DialogSexBinding((LinearLayout) rootView, llView, rlTitle, tvCancel, tvConfirm,
          wheelSex);
    }
    // E.g. if tv_confirm is missing, id still equals R.id.tv_confirm here and wheel_sex is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
