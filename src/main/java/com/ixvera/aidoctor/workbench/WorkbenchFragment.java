/*
 * Shows a tabbed pager of five order lists. Each page is a WorkbenchOrderFragment built for one
 * status string, and the binding's tab layout links the tab strip to the pager.
 */
package com.ixvera.aidoctor.workbench;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.workbench.databinding.FragmentWorkbenchBinding;

import java.util.ArrayList;

public class WorkbenchFragment extends BaseStateFragment<FragmentWorkbenchBinding> {

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.tvTitle, 0);
        String[] titles = {"全部", "待接单", "进行中", "待确认", "已完成"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles and fragments pair by index. The first tab passes an empty status, and the rest
        // pass "1" through "4".
        fragments.add(WorkbenchOrderFragment.getInstance(""));
        fragments.add(WorkbenchOrderFragment.getInstance("1"));
        fragments.add(WorkbenchOrderFragment.getInstance("2"));
        fragments.add(WorkbenchOrderFragment.getInstance("3"));
        fragments.add(WorkbenchOrderFragment.getInstance("4"));
        binding.tabLayout.setViewPagerChild(binding.viewPager, titles, this, fragments);
        // A limit equal to the page count, five here, keeps every list page alive rather than
        // destroying and recreating pages as the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void lazyInit(View v, Bundle savedInstanceState) {

    }
}
