/*
 * Holds typed references to the views of the isvdemo layout, so callers reach its edit texts,
 * buttons, text views and radio controls without repeated lookups. Either inflate overload builds
 * the layout and hands the root to bind. bind can also wrap a view tree inflated elsewhere; it
 * looks up each required child by id and throws on the first one it cannot find. Once an instance
 * exists, every reference is final and non-null, and the private constructor leaves bind as the
 * only way to get one.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

/**
 * Each public field matches one lookup step in bind. A layout view that should be reachable needs
 * a field, a constructor parameter and a lookup step added together.
 */
public final class IsvdemoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private; getRoot is the value the ViewBinding interface
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtResult;

  @NonNull
  public final Button isvDelete;

  @NonNull
  public final Button isvGetpassword;

  @NonNull
  public final Button isvIdentity;

  @NonNull
  public final Button isvReocrd;

  @NonNull
  public final Button isvSearch;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final EditText setAuthId;

  @NonNull
  public final TextView showMsg;

  @NonNull
  public final TextView showPwd;

  @NonNull
  public final TextView showRegFbk;

  @NonNull
  public final RadioButton vocalRadioEnroll;

  @NonNull
  public final RadioGroup vocalRadioGroup1;

  @NonNull
  public final RadioButton vocalRadioVerify;

  private IsvdemoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtResult,
      @NonNull Button isvDelete, @NonNull Button isvGetpassword, @NonNull Button isvIdentity,
      @NonNull Button isvReocrd, @NonNull Button isvSearch, @NonNull TextView recordTime,
      @NonNull EditText setAuthId, @NonNull TextView showMsg, @NonNull TextView showPwd,
      @NonNull TextView showRegFbk, @NonNull RadioButton vocalRadioEnroll,
      @NonNull RadioGroup vocalRadioGroup1, @NonNull RadioButton vocalRadioVerify) {
    this.rootView = rootView;
    this.edtResult = edtResult;
    this.isvDelete = isvDelete;
    this.isvGetpassword = isvGetpassword;
    this.isvIdentity = isvIdentity;
    this.isvReocrd = isvReocrd;
    this.isvSearch = isvSearch;
    this.recordTime = recordTime;
    this.setAuthId = setAuthId;
    this.showMsg = showMsg;
    this.showPwd = showPwd;
    this.showRegFbk = showRegFbk;
    this.vocalRadioEnroll = vocalRadioEnroll;
    this.vocalRadioGroup1 = vocalRadioGroup1;
    this.vocalRadioVerify = vocalRadioVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsvdemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the root, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsvdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent lets the root take
    // layout params suited to that container. The separate addView below does the attaching, so
    // bind always receives this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.isvdemo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsvdemoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of steps decides which id is reported when several views are absent. For example,
    // if both showMsg and showPwd are missing, the break at showMsg leaves id = R.id.showMsg, and
    // showPwd is never searched.
    missingId: {
      id = R.id.edt_result;
      EditText edtResult = ViewBindings.findChildViewById(rootView, id);
      if (edtResult == null) {
        break missingId;
      }

      id = R.id.isv_delete;
      Button isvDelete = ViewBindings.findChildViewById(rootView, id);
      if (isvDelete == null) {
        break missingId;
      }

      id = R.id.isv_getpassword;
      Button isvGetpassword = ViewBindings.findChildViewById(rootView, id);
      if (isvGetpassword == null) {
        break missingId;
      }

      id = R.id.isv_identity;
      Button isvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (isvIdentity == null) {
        break missingId;
      }

      id = R.id.isv_reocrd;
      Button isvReocrd = ViewBindings.findChildViewById(rootView, id);
      if (isvReocrd == null) {
        break missingId;
      }

      id = R.id.isv_search;
      Button isvSearch = ViewBindings.findChildViewById(rootView, id);
      if (isvSearch == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.set_authId;
      EditText setAuthId = ViewBindings.findChildViewById(rootView, id);
      if (setAuthId == null) {
        break missingId;
      }

      id = R.id.showMsg;
      TextView showMsg = ViewBindings.findChildViewById(rootView, id);
      if (showMsg == null) {
        break missingId;
      }

      id = R.id.showPwd;
      TextView showPwd = ViewBindings.findChildViewById(rootView, id);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.showRegFbk;
      TextView showRegFbk = ViewBindings.findChildViewById(rootView, id);
      if (showRegFbk == null) {
        break missingId;
      }

      id = R.id.vocal_radioEnroll;
      RadioButton vocalRadioEnroll = ViewBindings.findChildViewById(rootView, id);
      if (vocalRadioEnroll == null) {
        break missingId;
      }

      id = R.id.vocal_radioGroup1;
      RadioGroup vocalRadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (vocalRadioGroup1 == null) {
        break missingId;
      }

      id = R.id.vocal_radioVerify;
      RadioButton vocalRadioVerify = ViewBindings.findChildViewById(rootView, id);
      if (vocalRadioVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a tree with another root type fails with
      // ClassCastException even when every child is found.
      return new IsvdemoBinding((LinearLayout) rootView, edtResult, isvDelete, isvGetpassword,
          isvIdentity, isvReocrd, isvSearch, recordTime, setAuthId, showMsg, showPwd, showRegFbk,
          vocalRadioEnroll, vocalRadioGroup1, vocalRadioVerify);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text of
    // the form package:id/showMsg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
