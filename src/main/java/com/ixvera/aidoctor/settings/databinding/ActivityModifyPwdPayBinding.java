/*
 * Wraps activity_modify_pwd_pay so callers get the PasswordView entry, the nested title-bar
 * binding, two hint TextViews and tvTwo and tvThree as typed fields. inflate builds the tree, and
 * bind looks up et_text, include_title, tv_hint, tv_hint_title, tv_three and tv_two in that order.
 * The include is wrapped in LayoutCommonTitleBinding as soon as it is found, before the later
 * lookups. The object is built only when all six ids are found; otherwise a NullPointerException
 * names the first missing one.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.databinding.LayoutCommonTitleBinding;
import com.ixvera.aidoctor.settings.R;
import com.ixvera.base.widget.PasswordView;

/**
 * Binds activity_modify_pwd_pay: the title bar, the step marks, the hints and the six-digit entry.
 */
public final class ActivityModifyPwdPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView etText;

  /**
   * Holds the include's own binding, not the include view; its children are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ActivityModifyPwdPayBinding(@NonNull LinearLayout rootView, @NonNull PasswordView etText,
      @NonNull LayoutCommonTitleBinding includeTitle, @NonNull TextView tvHint,
      @NonNull TextView tvHintTitle, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.etText = etText;
    this.includeTitle = includeTitle;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_text;
      PasswordView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This wrap runs before tv_hint is checked. It therefore happens even when a later lookup
      // fails, and the nested binding is then dropped.
      LayoutCommonTitleBinding binding_includeTitle = LayoutCommonTitleBinding.bind(includeTitle);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ActivityModifyPwdPayBinding((LinearLayout) rootView, etText, binding_includeTitle,
          tvHint, tvHintTitle, tvThree, tvTwo);
    }
    // For example, with tv_three missing, the four earlier lookups pass and the message names
    // tv_three, not tv_two, even if both are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
