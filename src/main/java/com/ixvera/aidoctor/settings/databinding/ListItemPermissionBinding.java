/*
 * Binds the list_item_permission layout, a LinearLayout with name, description and open/close tag
 * text views, to typed fields. Callers either inflate through one of the inflate overloads or hand
 * an inflated view to bind. bind looks up each required child in a fixed order and returns a
 * binding only when all are found. If any child is missing, it throws NullPointerException naming
 * the first missing view.
 */
package com.ixvera.aidoctor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.settings.R;

public final class ListItemPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenCloseTag;

    private ListItemPermissionBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout itemView, @NonNull TextView tvDescription, @NonNull TextView tvName,
                                      @NonNull TextView tvOpenCloseTag) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvOpenCloseTag = tvOpenCloseTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPermissionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The root itself serves as itemView, so it needs no child lookup and cannot be
            // reported missing; a root that is not a LinearLayout throws ClassCastException here
            // instead.
            LinearLayout itemView = (LinearLayout) rootView;

            // id is reassigned before each lookup so that it names the view that failed. For
            // example, if tv_description is found but tv_name is not, id still holds R.id.tv_name
            // when the block is left, and the message names tv_name.
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open_close_tag;
            TextView tvOpenCloseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCloseTag == null) {
                break missingId;
            }

            // Reached only when all three text views were found.
            return new ListItemPermissionBinding((LinearLayout) rootView, itemView, tvDescription,
                    tvName, tvOpenCloseTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
