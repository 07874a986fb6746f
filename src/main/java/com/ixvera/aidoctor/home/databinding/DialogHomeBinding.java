/*
 * Binds the home dialog layout R.layout.dialog_home: inflate builds the view tree and delegates to
 * bind. Bind looks up a close image and three text views by id, then keeps them with the
 * LinearLayout root in final fields. Lookups stop at the first absent id, which is reported in the
 * thrown NullPointerException.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

/**
 * Instances come only from bind, so every public field is already resolved and non-null.
 */
public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvWall;

  private DialogHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGold, @NonNull TextView tvHome, @NonNull TextView tvWall) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGold = tvGold;
    this.tvHome = tvHome;
    this.tvWall = tvWall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without a container's layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens on the next lines when attachToParent
    // is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // iv_close and tv_gold are the same R.id constants DialogEvaluateBinding uses. Each search
      // covers only the root passed in, so the two layouts do not clash.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_wall;
      // Last required child; when tv_home and tv_wall are both missing, only tv_home is named,
      // since the block exits at the first failure.
      TextView tvWall = ViewBindings.findChildViewById(rootView, id);
      if (tvWall == null) {
        break missingId;
      }

      // The root cast comes after all four children are found, so a wrong root type yields
      // ClassCastException rather than the missing-view error.
      return new DialogHomeBinding((LinearLayout) rootView, ivClose, tvGold, tvHome, tvWall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing numeric id into its readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
