/*
 * View binding for the activity_accompanying_order layout. Both inflate overloads end in bind,
 * which finds a tab strip and a view pager under the LinearLayout root. It either returns a
 * binding with both set or throws when one is absent.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.aidoctor.base.tablayout.SlidingTabLayout;
import com.ixvera.aidoctor.mine.R;

public final class ActivityAccompanyingOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SlidingTabLayout tabLayout;

    public final ViewPager viewPager;

    private ActivityAccompanyingOrderBinding(LinearLayout rootView, SlidingTabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccompanyingOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityAccompanyingOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_accompanying_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityAccompanyingOrderBinding bind(View rootView) {
        // id always holds the id being looked up, so the message names the view that was missing.
        // For example, if the tab strip is found but the pager is not, id is R.id.viewPager.
        int id = R.id.tabLayout;
        SlidingTabLayout tabLayout = (SlidingTabLayout)ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root is cast to LinearLayout, so a root of any other type throws
                // ClassCastException.
                return new ActivityAccompanyingOrderBinding((LinearLayout)rootView, tabLayout, viewPager);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
