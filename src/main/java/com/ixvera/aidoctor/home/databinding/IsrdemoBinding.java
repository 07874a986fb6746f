/*
 * Binds the isrdemo layout, a LinearLayout root, to four buttons (cancel, grammar, recognize,
 * stop) and the EditText isrText. inflate creates the tree without attaching it and passes it to
 * bind. bind resolves each child in turn and builds the binding only when all five exist.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

public final class IsrdemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button isrCancel;

  @NonNull
  public final Button isrGrammar;

  @NonNull
  public final Button isrRecognize;

  @NonNull
  public final Button isrStop;

  @NonNull
  public final EditText isrText;

  private IsrdemoBinding(@NonNull LinearLayout rootView, @NonNull Button isrCancel,
      @NonNull Button isrGrammar, @NonNull Button isrRecognize, @NonNull Button isrStop,
      @NonNull EditText isrText) {
    this.rootView = rootView;
    this.isrCancel = isrCancel;
    this.isrGrammar = isrGrammar;
    this.isrRecognize = isrRecognize;
    this.isrStop = isrStop;
    this.isrText = isrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsrdemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned detached and
    // without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsrdemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. That keeps the return value of inflate equal to
    // the layout root, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.isrdemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsrdemoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the view just searched. For example, a missing isr_stop
    // breaks with id equal to R.id.isr_stop after three successful lookups, and isr_text is never
    // searched.
    missingId: {
      id = R.id.isr_cancel;
      Button isrCancel = ViewBindings.findChildViewById(rootView, id);
      if (isrCancel == null) {
        break missingId;
      }

      id = R.id.isr_grammar;
      Button isrGrammar = ViewBindings.findChildViewById(rootView, id);
      if (isrGrammar == null) {
        break missingId;
      }

      id = R.id.isr_recognize;
      Button isrRecognize = ViewBindings.findChildViewById(rootView, id);
      if (isrRecognize == null) {
        break missingId;
      }

      id = R.id.isr_stop;
      Button isrStop = ViewBindings.findChildViewById(rootView, id);
      if (isrStop == null) {
        break missingId;
      }

      id = R.id.isr_text;
      EditText isrText = ViewBindings.findChildViewById(rootView, id);
      if (isrText == null) {
        break missingId;
      }

      // Reached only after all five null checks pass. The cast to LinearLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new IsrdemoBinding((LinearLayout) rootView, isrCancel, isrGrammar, isrRecognize,
          isrStop, isrText);
    }
    // Resolves the numeric ID stored in id to its "package:id/name" form only on failure, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
