/*
 * Binds the item_help_record layout: a CircleImageView, a NineGridTestLayout, two RecyclerViews, a
 * nested LinearLayout and four text views under a LinearLayout root. Both inflate overloads
 * delegate to bind, which resolves all nine children in a fixed order and throws on the first one
 * absent. Callers therefore get either a full set of non-null references or no instance at all.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;

public final class ItemHelpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  /**
   * A LinearLayout found by id below the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final NineGridTestLayout ngvView;

  /**
   * The binding only holds the two RecyclerViews. Adapters and layout managers are not set here,
   * so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView recyclerDoctor;

  @NonNull
  public final RecyclerView recyclerHospital;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMedicalEvaluation;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  private ItemHelpRecordBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull LinearLayout llReply, @NonNull NineGridTestLayout ngvView,
      @NonNull RecyclerView recyclerDoctor, @NonNull RecyclerView recyclerHospital,
      @NonNull TextView tvContent, @NonNull TextView tvMedicalEvaluation,
      @NonNull TextView tvReplyContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.llReply = llReply;
    this.ngvView = ngvView;
    this.recyclerDoctor = recyclerDoctor;
    this.recyclerHospital = recyclerHospital;
    this.tvContent = tvContent;
    this.tvMedicalEvaluation = tvMedicalEvaluation;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the item's own and not parent. It is attached
    // through addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of lookups fixes which id is reported. For example, if ngv_view and tv_time are
    // both missing, civ_user and ll_reply are found first, the break at ngv_view leaves id =
    // R.id.ngv_view, and tv_time is never checked.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ngv_view;
      NineGridTestLayout ngvView = ViewBindings.findChildViewById(rootView, id);
      if (ngvView == null) {
        break missingId;
      }

      id = R.id.recycler_doctor;
      // The lookup is generic, so the variable's type decides the cast. A view with this id that
      // is not a RecyclerView fails with ClassCastException rather than returning null.
      RecyclerView recyclerDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDoctor == null) {
        break missingId;
      }

      id = R.id.recycler_hospital;
      RecyclerView recyclerHospital = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHospital == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_medical_evaluation;
      TextView tvMedicalEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views were found non-null to reach here, but the root must still be a
      // LinearLayout for the cast to succeed.
      return new ItemHelpRecordBinding((LinearLayout) rootView, civUser, llReply, ngvView,
          recyclerDoctor, recyclerHospital, tvContent, tvMedicalEvaluation, tvReplyContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
