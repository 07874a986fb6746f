/*
 * Binds the item_group layout, exposing the group_item_content text view and the LinearLayout
 * root, which is also published as listItemGroup. inflate builds the tree and hands it to bind,
 * which throws if the text view is absent.
 */
package com.ixvera.aidoctor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.home.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupItemContent;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout listItemGroup;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupItemContent,
      @NonNull LinearLayout listItemGroup) {
    this.rootView = rootView;
    this.groupItemContent = groupItemContent;
    this.listItemGroup = listItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.group_item_content;
      TextView groupItemContent = ViewBindings.findChildViewById(rootView, id);
      if (groupItemContent == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view that is the root
      // itself is taken by a cast instead of a lookup. This step needs no null check.
      LinearLayout listItemGroup = (LinearLayout) rootView;

      return new ItemGroupBinding((LinearLayout) rootView, groupItemContent, listItemGroup);
    }
    // Only group_item_content can be reported here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
