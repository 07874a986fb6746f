/*
 * Checks that layout_common_title holds all seven of its named views and exposes them as final
 * fields. The inflate paths delegate to bind, which throws naming the first id that is absent. The
 * binding serves both BaseActivity's default title bar and the state layout's bar, whose fields
 * BaseStateActivity restyles.
 */
package com.ixvera.aidoctor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.R;

/**
 * Binds layout_common_title, the title bar: back area, left text, centred title, right button,
 * right text and right icon.
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * BaseStateActivity swaps its image between the white and black back icons.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * BaseActivity's initRightTextTitle finds this view by id and makes it visible.
   */
  @NonNull
  public final TextView rightTitle;

  /**
   * BaseActivity finds rl_back by id, both to wire back navigation and to decide whether a page
   * needs the default bar.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBack;

  /**
   * initTitle in both base activities writes the title here.
   */
  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivRight, @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvBack, @NonNull TextView tvCenterTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.tvBack = tvBack;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached bar. BaseActivity uses the three-argument form with attach set to true
    // instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is a separate addView, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    // Ids are checked in field order, which is alphabetical, so a layout missing both img_back and
    // tv_title reports img_back.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new LayoutCommonTitleBinding((RelativeLayout) rootView, imgBack, ivRight, rightTitle,
          rlBack, tvBack, tvCenterTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
