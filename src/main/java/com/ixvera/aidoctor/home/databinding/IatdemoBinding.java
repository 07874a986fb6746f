/*
 * Binds the iatdemo layout, a LinearLayout root, to nine typed children: five buttons (iatCancel,
 * iatRecognize, iatRecognizeStream, iatStop, iatUploadUserwords), two EditTexts, the image button
 * imageIatSet and the TextView languageText. Callers either inflate the layout through this class
 * or bind a tree they already have. In both cases bind checks that every child exists before
 * constructing the object, so no field of a returned binding is null.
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

public final class IatdemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button iatCancel;

  @NonNull
  public final EditText iatContacts;

  @NonNull
  public final Button iatRecognize;

  @NonNull
  public final Button iatRecognizeStream;

  @NonNull
  public final Button iatStop;

  @NonNull
  public final EditText iatText;

  @NonNull
  public final Button iatUploadUserwords;

  @NonNull
  public final ImageButton imageIatSet;

  @NonNull
  public final TextView languageText;

  /**
   * The parameter order matches the field declarations, not the lookup order in bind. Both happen
   * to run alphabetically by ID here.
   */
  private IatdemoBinding(@NonNull LinearLayout rootView, @NonNull Button iatCancel,
      @NonNull EditText iatContacts, @NonNull Button iatRecognize,
      @NonNull Button iatRecognizeStream, @NonNull Button iatStop, @NonNull EditText iatText,
      @NonNull Button iatUploadUserwords, @NonNull ImageButton imageIatSet,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.iatCancel = iatCancel;
    this.iatContacts = iatContacts;
    this.iatRecognize = iatRecognize;
    this.iatRecognizeStream = iatRecognizeStream;
    this.iatStop = iatStop;
    this.iatText = iatText;
    this.iatUploadUserwords = iatUploadUserwords;
    this.imageIatSet = imageIatSet;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IatdemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a container themselves, such as an
    // Activity passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IatdemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; it is not attached during inflation, so the returned
    // root is always the layout's own LinearLayout. That is the view bind expects.
    View root = inflater.inflate(R.layout.iatdemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IatdemoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, when a view is missing, it still names that
    // view after the break.
    missingId: {
      id = R.id.iat_cancel;
      Button iatCancel = ViewBindings.findChildViewById(rootView, id);
      if (iatCancel == null) {
        break missingId;
      }

      id = R.id.iat_contacts;
      EditText iatContacts = ViewBindings.findChildViewById(rootView, id);
      if (iatContacts == null) {
        break missingId;
      }

      id = R.id.iat_recognize;
      Button iatRecognize = ViewBindings.findChildViewById(rootView, id);
      if (iatRecognize == null) {
        break missingId;
      }

      id = R.id.iat_recognize_stream;
      Button iatRecognizeStream = ViewBindings.findChildViewById(rootView, id);
      if (iatRecognizeStream == null) {
        break missingId;
      }

      id = R.id.iat_stop;
      Button iatStop = ViewBindings.findChildViewById(rootView, id);
      if (iatStop == null) {
        break missingId;
      }

      id = R.id.iat_text;
      EditText iatText = ViewBindings.findChildViewById(rootView, id);
      if (iatText == null) {
        break missingId;
      }

      id = R.id.iat_upload_userwords;
      Button iatUploadUserwords = ViewBindings.findChildViewById(rootView, id);
      if (iatUploadUserwords == null) {
        break missingId;
      }

      id = R.id.image_iat_set;
      ImageButton imageIatSet = ViewBindings.findChildViewById(rootView, id);
      if (imageIatSet == null) {
        break missingId;
      }

      // This ID is camel-cased (languageText) while the others use underscores. The generated
      // field name is the same either way, but R.id must match the XML spelling exactly.
      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-view error.
      return new IatdemoBinding((LinearLayout) rootView, iatCancel, iatContacts, iatRecognize,
          iatRecognizeStream, iatStop, iatText, iatUploadUserwords, imageIatSet, languageText);
    }
    // Reached only through a break; on success the return above exits first. The resource name is
    // resolved only here, so successful binds never query Resources for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
