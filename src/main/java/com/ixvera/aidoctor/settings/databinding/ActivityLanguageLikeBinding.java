/*
 * Wraps activity_language_like so callers get the shared title-bar binding and the language list
 * as typed fields. inflate builds the tree and passes its root to bind. bind first finds the
 * include_title view and wraps it in LayoutCommonTitleBinding, then finds rcv_language, and builds
 * the object only when both are present.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.base.databinding.LayoutCommonTitleBinding;
import com.ixvera.aidoctor.settings.R;

/**
 * Binds activity_language_like: the title bar and the language list.
 */
public final class ActivityLanguageLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the title bar's own children are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvLanguage;

  private ActivityLanguageLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding includeTitle, @NonNull RecyclerView rcvLanguage) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rcvLanguage = rcvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before rcv_language is looked up. It is therefore called even when
      // rcv_language then turns out to be missing and the result is discarded.
      LayoutCommonTitleBinding binding_includeTitle = LayoutCommonTitleBinding.bind(includeTitle);

      id = R.id.rcv_language;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageLikeBinding((LinearLayout) rootView, binding_includeTitle,
          rcvLanguage);
    }
    // With include_title absent, id is R.id.include_title and the message names it; the nested
    // binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
