/*
 * Wraps the item_science layout: a LinearLayout root holding a RecyclerView, a lock-all TextView
 * and a title TextView. Both inflate overloads inflate the layout and pass it to bind, which
 * resolves the three children by ID in order. It returns the wrapper only when all three are
 * found; otherwise it throws and names the first ID that was missing.
 */
package com.ixvera.aidoctor.science.databinding;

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

import com.ixvera.aidoctor.science.R;

public final class ItemScienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvLockAll;

  @NonNull
  public final TextView tvTitle;

  private ItemScienceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView tvLockAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvLockAll = tvLockAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater never attaches the view; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order recycler, tv_lock_all, tv_title. Each one overwrites id
      // first, so on failure the exception names the first missing view. For example, if only
      // tv_lock_all is missing, the message names tv_lock_all and tv_title is never searched for.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_lock_all;
      TextView tvLockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives only non-null views. The root
      // must be a LinearLayout or the cast fails.
      return new ItemScienceBinding((LinearLayout) rootView, recycler, tvLockAll, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
