/*
 * Shows four service entries and opens TestingActivity for whichever one is tapped, passing a
 * title and a numeric type. The fragment registers itself as the click listener on each entry, and
 * onClickEvent tells them apart by comparing the view with the binding's fields.
 */
package com.ixvera.aidoctor.diagnosis;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.diagnosis.databinding.FragmentDiagnosisBinding;

/**
 * 诊断
 */
public class DiagnosisFragment extends BaseStateFragment<FragmentDiagnosisBinding> {

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.tvTitle, 0);
        binding.tvDiagnosis.setOnClickListener(this);
        binding.tvNursingWorkers.setOnClickListener(this);
        binding.tvRunErrands.setOnClickListener(this);
        binding.tvTesting.setOnClickListener(this);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {
        // Types run 1 to 4 in the order diagnosis, nursing workers, run errands, testing, and each
        // type goes with its title into the opened screen.
        if (view == binding.tvDiagnosis) {
            openTesting("陪诊", 1);
        } else if (view == binding.tvNursingWorkers) {
            openTesting("护工", 2);
        } else if (view == binding.tvRunErrands) {
            openTesting("跑腿代办", 3);
        } else if (view == binding.tvTesting) {
            openTesting("检测", 4);
        }
    }

    private void openTesting(String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        openActivity(TestingActivity.class, bundle);
    }
}
