/*
 * A screen of five order tabs. Each tab is an OrderListFragment built with a status code: empty
 * for all orders, then 1 to 4. The tab layout binds these fragments to the view pager.
 */
package com.ixvera.aidoctor.mine.order;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.mine.databinding.ActivityAccompanyingOrderBinding;

import java.util.ArrayList;

public class AccompanyingOrderActivity extends BaseStateActivity<ActivityAccompanyingOrderBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("陪诊订单", Title.BLACK_TITLE);
        // Title i labels the fragment added i-th, so both lists must keep the same order and
        // length.
        String[] mTitles = new String[]{"全部", "待接单", "进行中", "待确认", "已完成"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(OrderListFragment.getInstance(""));
        mFragments.add(OrderListFragment.getInstance("1"));
        mFragments.add(OrderListFragment.getInstance("2"));
        mFragments.add(OrderListFragment.getInstance("3"));
        mFragments.add(OrderListFragment.getInstance("4"));
        binding.tabLayout.setViewPager(binding.viewPager, mTitles, this, mFragments);
    }
    @Override
    public void onClickEvent(View view) {

    }
}
