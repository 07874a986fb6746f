/*
 * Binds the isedemo layout, a LinearLayout root, to seven typed views: the settings image button,
 * start, stop, parse and cancel buttons, the editable iseEvaText and the read-only iseResultText.
 * inflate creates the tree detached, optionally adds it to a parent, then bind looks each child
 * up. Either a fully populated binding is returned or an exception names the first absent view, so
 * callers never see a partial binding.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

public final class IsedemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageIseSet;

  @NonNull
  public final Button iseCancel;

  @NonNull
  public final EditText iseEvaText;

  @NonNull
  public final Button iseParse;

  @NonNull
  public final TextView iseResultText;

  @NonNull
  public final Button iseStart;

  @NonNull
  public final Button iseStop;

  /**
   * Private constructor; bind is the only caller, so every argument has already been checked for
   * null.
   */
  private IsedemoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageIseSet,
      @NonNull Button iseCancel, @NonNull EditText iseEvaText, @NonNull Button iseParse,
      @NonNull TextView iseResultText, @NonNull Button iseStart, @NonNull Button iseStop) {
    this.rootView = rootView;
    this.imageIseSet = imageIseSet;
    this.iseCancel = iseCancel;
    this.iseEvaText = iseEvaText;
    this.iseParse = iseParse;
    this.iseResultText = iseResultText;
    this.iseStart = iseStart;
    this.iseStop = iseStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsedemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsedemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is attached below only when requested; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.isedemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsedemoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, from image_ise_set to ise_stop. If both ise_parse and
    // ise_stop are absent, the check on ise_parse breaks first and only that ID is reported.
    missingId: {
      id = R.id.image_ise_set;
      ImageButton imageIseSet = ViewBindings.findChildViewById(rootView, id);
      if (imageIseSet == null) {
        break missingId;
      }

      id = R.id.ise_cancel;
      Button iseCancel = ViewBindings.findChildViewById(rootView, id);
      if (iseCancel == null) {
        break missingId;
      }

      id = R.id.ise_eva_text;
      EditText iseEvaText = ViewBindings.findChildViewById(rootView, id);
      if (iseEvaText == null) {
        break missingId;
      }

      id = R.id.ise_parse;
      Button iseParse = ViewBindings.findChildViewById(rootView, id);
      if (iseParse == null) {
        break missingId;
      }

      id = R.id.ise_result_text;
      TextView iseResultText = ViewBindings.findChildViewById(rootView, id);
      if (iseResultText == null) {
        break missingId;
      }

      id = R.id.ise_start;
      Button iseStart = ViewBindings.findChildViewById(rootView, id);
      if (iseStart == null) {
        break missingId;
      }

      id = R.id.ise_stop;
      Button iseStop = ViewBindings.findChildViewById(rootView, id);
      if (iseStop == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all seven lookups, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view message.
      return new IsedemoBinding((LinearLayout) rootView, imageIseSet, iseCancel, iseEvaText,
          iseParse, iseResultText, iseStart, iseStop);
    }
    // The message ends in the full resource name, for example "...:id/ise_start", which identifies
    // the XML entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
