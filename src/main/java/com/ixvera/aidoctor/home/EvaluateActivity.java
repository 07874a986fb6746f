/*
 * Hosts two evaluation tabs, outpatient and inpatient, whose fragments are both built with the
 * same "aid" extra.
 */
package com.ixvera.aidoctor.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.home.databinding.ActivityEvaluateBinding;

import java.util.ArrayList;

public class EvaluateActivity extends BaseStateActivity<ActivityEvaluateBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("评价",Title.BLACK_TITLE);
        String aid = getIntent().getStringExtra("aid");
        // Titles and fragments are matched by index, so their orders must stay aligned.
        String[] title = {"门诊评价","住院评价"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(OutpatientEvaluationFragment.getInstance(aid));
        fragments.add(InpatientEvaluationFragment.getInstance(aid));
        binding.tabLayout.setViewPager(binding.viewPager,title,this,fragments);
    }

    @Override
    public void onClickEvent(View v) {

    }
}
