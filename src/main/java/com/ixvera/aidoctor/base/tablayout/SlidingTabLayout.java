/*
 * Builds a horizontal row of equal-width text tabs from a title array and links it both ways to a
 * ViewPager of fragments. Both public entry points choose a FragmentManager and pass it to the
 * private overload. That overload installs the adapter, registers this view as the page-change
 * listener and rebuilds the tabs. Tapping a tab moves the pager, and the pager's onPageSelected
 * then restyles the tabs through updateTabSelection.
 */
package com.ixvera.aidoctor.base.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.aidoctor.base.R;

import java.util.ArrayList;

/**
 * A row of tab titles that follows and drives a ViewPager of fragments.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Set on each binding and read by the tab click listeners at click time, so taps always go to
     * the most recently bound pager.
     */
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * For a pager hosted directly in an activity, the pages go to the activity's support
     * FragmentManager.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        setViewPager(vp, titles, fa.getSupportFragmentManager(), fragments);
    }

    /**
     * For a pager inside a fragment: its pages go to the fragment's child FragmentManager.
     */
    public void setViewPagerChild(ViewPager vp, String[] titles, Fragment fragment, ArrayList<Fragment> fragments) {
        setViewPager(vp, titles, fragment.getChildFragmentManager(), fragments);
    }

    private void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        mViewPager = vp;
        vp.setAdapter(new InnerPagerAdapter(fm, titles, fragments));
        // Removing first keeps a repeat call from registering this view twice, which would run
        // each selection update twice.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        // Drops tabs from an earlier binding, so the row holds exactly titles.length children and
        // they match the pager positions.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Zero width with weight 1 splits the row evenly; with 4 titles each tab gets a
            // quarter of the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Highlights the starting page directly, because attaching the listener does not fire
        // onPageSelected for the page already shown.
        updateTabSelection(vp.getCurrentItem());
    }

    /**
     * Marks only the child at position as selected, and a position outside 0 to childCount-1
     * leaves every tab unselected. Every child is cast to TextView, so no other kind of view may
     * be added to this layout.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.main_color : R.color.color_666666));
            tab.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;
        private final ArrayList<Fragment> fragments;

        InnerPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by the same position as fragments, so titles needs at least fragments.size()
            // entries.
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
