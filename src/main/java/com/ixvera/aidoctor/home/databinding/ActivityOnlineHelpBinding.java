/*
 * Binds the online-help screen laid out in R.layout.activity_online_help: inflate creates the tree
 * and passes its RelativeLayout root to bind. Bind resolves seventeen child views by id, checking
 * them one after another and stopping at the first absent one. It reuses the root itself as the
 * rlRoot field. The resulting object only holds references; callers read the public fields to wire
 * up the text input, image selection, voice-recording controls and submit button. Either inflate
 * overload or a direct bind call yields the same fully checked set of views, or an exception
 * naming the first missing id.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

/**
 * Every public field is final and non-null once construction succeeds, so callers never need null
 * checks on them.
 */
public final class ActivityOnlineHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Custom image-picking view from another module; the lookup needs the view with id iv_select to
   * be of this class or a subclass.
   */
  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivSpeaking;

  @NonNull
  public final ImageView ivSpeakingClose;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  /**
   * The same object as rootView, exposed publicly under the root's layout name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSpeak;

  @NonNull
  public final RelativeLayout rlSpeaking;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVip;

  /**
   * Declared as plain View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * The parameter order must match the argument order at the return in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityOnlineHelpBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull CustomSelectImageView ivSelect, @NonNull ImageView ivSpeak,
      @NonNull ImageView ivSpeaking, @NonNull ImageView ivSpeakingClose,
      @NonNull NestedScrollView nsv, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSpeak, @NonNull RelativeLayout rlSpeaking, @NonNull TextView tvHelp,
      @NonNull TextView tvOrdinary, @NonNull TextView tvSize, @NonNull TextView tvSubmit,
      @NonNull TextView tvVip, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivSelect = ivSelect;
    this.ivSpeak = ivSpeak;
    this.ivSpeaking = ivSpeaking;
    this.ivSpeakingClose = ivSpeakingClose;
    this.nsv = nsv;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rlRoot = rlRoot;
    this.rlSpeak = rlSpeak;
    this.rlSpeaking = rlSpeaking;
    this.tvHelp = tvHelp;
    this.tvOrdinary = tvOrdinary;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
    this.tvVip = tvVip;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with that container's layout params without
    // attaching it. Attachment happens only below, when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.activity_online_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Lookups run alphabetically by field name. If both et_input and tv_vip are missing, the
      // error names only et_input.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      CustomSelectImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.iv_speaking;
      ImageView ivSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaking == null) {
        break missingId;
      }

      id = R.id.iv_speaking_close;
      ImageView ivSpeakingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakingClose == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      // Not looked up by id: findChildViewById searches only the root's descendants, never the
      // root itself, so the root is taken directly. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first eight children were found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_speak;
      RelativeLayout rlSpeak = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeak == null) {
        break missingId;
      }

      id = R.id.rl_speaking;
      RelativeLayout rlSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeaking == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_ordinary;
      TextView tvOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinary == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last required child; reaching the return means all seventeen lookups succeeded.
      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same RelativeLayout reference.
      return new ActivityOnlineHelpBinding((RelativeLayout) rootView, etInput, ivSelect, ivSpeak,
          ivSpeaking, ivSpeakingClose, nsv, recordingIcon, recordingTips, rlRoot, rlSpeak,
          rlSpeaking, tvHelp, tvOrdinary, tvSize, tvSubmit, tvVip, viewLine, voiceRecordingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id assigned before the break, which is the one that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
