/*
 * View binding for fragment_science, the layout ScienceFragment uses. It holds the root
 * LinearLayout and seven children as non-null fields: the input field, two lists, the refresh
 * layout and three text views. inflate builds the layout and calls bind. bind resolves every child
 * in a fixed order and either returns a complete binding or throws, naming the first id it could
 * not find. Because all fields are checked here, callers can use them without null checks.
 */
package com.ixvera.aidoctor.science.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.science.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentScienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the featured-article list, separate from recycler, which holds the category cards.
   */
  @NonNull
  public final RecyclerView recyclerCircle;

  /**
   * The refresh container the fragment uses for pull-to-refresh only.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvLockAll;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private FragmentScienceBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerCircle,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvLockAll, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.recycler = recycler;
    this.recyclerCircle = recyclerCircle;
    this.refresh = refresh;
    this.tvLockAll = tvLockAll;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in a fixed order, and id is set before each one, so a break leaves id
    // on the missing view. For example, if tv_lock_all is absent, tv_lock_all is reported even
    // though the four views before it were found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_circle;
      RecyclerView recyclerCircle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCircle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_lock_all;
      TextView tvLockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAll == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentScienceBinding((LinearLayout) rootView, etInput, recycler, recyclerCircle,
          refresh, tvLockAll, tvSearch, tvTitle);
    }
    // Turns the numeric id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
