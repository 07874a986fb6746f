/*
 * Binds the identify-result screen from R.layout.activity_result_identify. Inflate builds the
 * views and always goes through bind. Bind locates seven children under the LinearLayout root: two
 * RelativeLayouts, a nested LinearLayout, a ListView and three text views. It keeps them in final
 * public fields, so callers can fill the title, group name, hint and result list. Lookups happen
 * in a fixed order, and the first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

/**
 * Construction goes only through bind, so an instance exists only when every required child was
 * found.
 */
public final class ActivityResultIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idfResultLayout;

  /**
   * Though the same class as the root, it is a distinct child found by id, never the root itself.
   */
  @NonNull
  public final LinearLayout llyGroupName;

  /**
   * Only the ListView reference is stored; filling it with an adapter is left to the caller.
   */
  @NonNull
  public final ListView lvIdentifyResult;

  @NonNull
  public final RelativeLayout rllytIdfResultTitle;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtIdfResultTitle;

  private ActivityResultIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idfResultLayout, @NonNull LinearLayout llyGroupName,
      @NonNull ListView lvIdentifyResult, @NonNull RelativeLayout rllytIdfResultTitle,
      @NonNull TextView txtGroupName, @NonNull TextView txtHint, @NonNull TextView txtIdfResultTitle) {
    this.rootView = rootView;
    this.idfResultLayout = idfResultLayout;
    this.llyGroupName = llyGroupName;
    this.lvIdentifyResult = lvIdentifyResult;
    this.rllytIdfResultTitle = rllytIdfResultTitle;
    this.txtGroupName = txtGroupName;
    this.txtHint = txtHint;
    this.txtIdfResultTitle = txtIdfResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent is required
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_result_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultIdentifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Children are checked in this order. For example, with lv_identify_result and txt_hint both
      // absent, the exception names lv_identify_result, because the block exits there.
      id = R.id.idf_result_layout;
      RelativeLayout idfResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (idfResultLayout == null) {
        break missingId;
      }

      id = R.id.lly_group_name;
      LinearLayout llyGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llyGroupName == null) {
        break missingId;
      }

      id = R.id.lv_identify_result;
      // A view under this id that is not a ListView causes ClassCastException from the generic
      // lookup, not the missing-view error.
      ListView lvIdentifyResult = ViewBindings.findChildViewById(rootView, id);
      if (lvIdentifyResult == null) {
        break missingId;
      }

      id = R.id.rllyt_idf_result_title;
      RelativeLayout rllytIdfResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (rllytIdfResultTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_idf_result_title;
      TextView txtIdfResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIdfResultTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a non-LinearLayout root is
      // noticed last.
      return new ActivityResultIdentifyBinding((LinearLayout) rootView, idfResultLayout,
          llyGroupName, lvIdentifyResult, rllytIdfResultTitle, txtGroupName, txtHint,
          txtIdfResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
