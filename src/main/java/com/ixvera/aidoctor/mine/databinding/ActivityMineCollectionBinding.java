/*
 * View binding for the activity_mine_collection layout. bind finds a RecyclerView and a
 * SmartRefreshLayout under the LinearLayout root, and both inflate overloads end in it. It returns
 * a binding with both views or throws naming the first absent one.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineCollectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refresh;

    private ActivityMineCollectionBinding(LinearLayout rootView, RecyclerView recycler, SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMineCollectionBinding inflate(LayoutInflater inflater) {
        // No parent is passed and nothing is attached, so the root is inflated without container
        // layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityMineCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true the root is added
        // by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_mine_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityMineCollectionBinding bind(View rootView) {
        // id follows the lookup in progress, so with the recycler present but the refresh layout
        // absent, the message names R.id.refresh.
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
                // A root that is not a LinearLayout makes this cast throw ClassCastException.
                return new ActivityMineCollectionBinding((LinearLayout)rootView, recycler, refresh);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
