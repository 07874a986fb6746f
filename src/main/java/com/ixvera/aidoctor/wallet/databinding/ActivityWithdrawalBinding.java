/*
 * Binds the activity_withdrawal layout: a LinearLayout root with one EditText and six TextViews.
 * inflate creates the view tree and bind wires it up. bind looks each view up by id, stops at the
 * first one missing with a NullPointerException naming it, and otherwise returns a binding whose
 * fields are all set.
 */
package com.ixvera.aidoctor.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.wallet.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding, bound as EditText. The layout's et_money must be an
   * EditText or subclass.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvYhk;

  @NonNull
  public final TextView tvZfb;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney,
      @NonNull TextView tvAll,
      @NonNull TextView tvTips,
      @NonNull TextView tvWithdrawal,
      @NonNull TextView tvWx,
      @NonNull TextView tvYhk,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvAll = tvAll;
    this.tvTips = tvTips;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWx = tvWx;
    this.tvYhk = tvYhk;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root itself, which bind requires.
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seven lookups one failure exit. id tells that exit which lookup
    // failed.
    missingId: {
      id = R.id.et_money;
      // A view found under this id but not an EditText throws ClassCastException at this
      // assignment.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_yhk;
      TextView tvYhk = ViewBindings.findChildViewById(rootView, id);
      if (tvYhk == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. The root cast requires a LinearLayout at the top
      // of the layout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etMoney, tvAll, tvTips, tvWithdrawal, tvWx, tvYhk, tvZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_yhk is absent, for example, the message ends with its entry name, and tv_zfb is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
