/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them through
 * fields instead of repeated lookups. An instance comes either from inflate, which builds the
 * layout and then hands its root to bind, or from bind on a view tree that already exists. bind
 * resolves all thirteen child views by id and builds the object only once every one is found, so
 * each public field is non-null for the life of the instance. If any id cannot be found, binding
 * stops with a NullPointerException that names that id.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.aidoctor.base.tablayout.SlidingTabLayout;
import com.ixvera.aidoctor.home.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with any other root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the view in the layout. bind assigns each lookup result
   * to a variable of this type, so a mismatch throws ClassCastException inside bind rather than
   * later at use.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOnlineHelp;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llOnlineHelp;

  @NonNull
  public final LinearLayoutCompat llRequestForHelpRecord;

  @NonNull
  public final RelativeLayout rLTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivHelp, @NonNull ImageView ivMsg, @NonNull ImageView ivOnlineHelp,
      @NonNull LinearLayoutCompat llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayoutCompat llOnlineHelp,
      @NonNull LinearLayoutCompat llRequestForHelpRecord, @NonNull RelativeLayout rLTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCity, @NonNull TextView tvMsg,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivHelp = ivHelp;
    this.ivMsg = ivMsg;
    this.ivOnlineHelp = ivOnlineHelp;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llOnlineHelp = llOnlineHelp;
    this.llRequestForHelpRecord = llRequestForHelpRecord;
    this.rLTitle = rLTitle;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.tvMsg = tvMsg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching is wanted, makes the inflater return the layout's
    // own root rather than the parent. That is the view bind must search. The parent is still
    // given, so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so a failed lookup still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break out of this block skips the constructor and falls through to the throw below, with
    // id holding the id that just failed. A successful bind leaves only through the return at the
    // end.
    missingId: {
      id = R.id.banner;
      // findChildViewById looks for a view with this id below rootView and returns null when none
      // carries it.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when several views are absent. For
      // example, if both iv_msg and tv_city are missing, the check here breaks first and the
      // message names iv_msg.
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_online_help;
      ImageView ivOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineHelp == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_online_help;
      LinearLayoutCompat llOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineHelp == null) {
        break missingId;
      }

      id = R.id.ll_request_for_help_record;
      LinearLayoutCompat llRequestForHelpRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRequestForHelpRecord == null) {
        break missingId;
      }

      id = R.id.rL_title;
      RelativeLayout rLTitle = ViewBindings.findChildViewById(rootView, id);
      if (rLTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast runs only after all thirteen lookups have succeeded. A root of another type
      // throws ClassCastException here instead of the NullPointerException below.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, ivHelp, ivMsg, ivOnlineHelp,
          llData, llNoData, llOnlineHelp, llRequestForHelpRecord, rLTitle, tabLayout, tvCity, tvMsg,
          viewPager);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name, so
    // the message says which view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
