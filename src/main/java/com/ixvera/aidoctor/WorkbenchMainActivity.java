/*
 * Hosts the two-tab home that SplashActivity opens for accounts whose group is not "user". It has
 * a workbench tab and a mine tab, each a fragment that is created through ARouter when first
 * needed or found again by tag after recreation. Tabs are added once into fl_change and switched
 * by hiding every other fragment and showing the chosen one, while changeTab restyles the tab
 * labels and icons. The back key needs two presses within two seconds to close every activity.
 */
package com.ixvera.aidoctor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.databinding.ActivityWorkbenchMainBinding;
import com.ixvera.aidoctor.mine.MineFragment;
import com.ixvera.aidoctor.workbench.WorkbenchFragment;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;

public class WorkbenchMainActivity extends BaseStateActivity<ActivityWorkbenchMainBinding> {

    /**
     * These strings serve as both the add() tags and the saved-state keys; lookups in this class
     * go through findFragmentByTag.
     */
    private static final String USER_HOME_FRAGMENT_KEY = "homeFragment";
    private static final String USER_MINE_FRAGMENT_KEY = "mineFragment";
    private WorkbenchFragment homeFragment;
    private MineFragment mineFragment;
    /**
     * Time of the last back press. Starting at 0 makes the first press always show the hint.
     */
    private long exitTime = 0;

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initViewsAndEvents() {
        initFragment();
        binding.llHomeTab.setOnClickListener(view -> {
            changeTab(0);
        });

        binding.llMineTab.setOnClickListener(view -> {
            changeTab(1);
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Fragments are stored only if they exist; mineFragment stays null until the mine tab is
        // first opened.
        if (homeFragment != null)
            getSupportFragmentManager().putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment);
        if (mineFragment != null)
            getSupportFragmentManager().putFragment(outState, USER_MINE_FRAGMENT_KEY, mineFragment);
        super.onSaveInstanceState(outState);
    }

    public boolean onNavigationItemSelected(int itemId) {
        // A fragment already in the manager under its tag, such as one restored after recreation,
        // is reused before a new one is built. Unknown ids change nothing, and the result is
        // always true.
        switch (itemId) {
            case 0:
                homeFragment = (WorkbenchFragment) getSupportFragmentManager().findFragmentByTag(USER_HOME_FRAGMENT_KEY);
                if (homeFragment == null)
                    homeFragment = (WorkbenchFragment)
                            ARouter.getInstance()
                                    .build("/workbench/workbench")
                                    .navigation();
                addFragment(homeFragment, USER_HOME_FRAGMENT_KEY);
                showFragment(homeFragment);
                break;
            case 1:
                mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(USER_MINE_FRAGMENT_KEY);
                if (mineFragment == null) {
                    mineFragment = (MineFragment)
                            ARouter.getInstance()
                                    .build("/mine/mine")
                                    .navigation();
                }
                addFragment(mineFragment, USER_MINE_FRAGMENT_KEY);
                showFragment(mineFragment);
                break;
        }

        return true;
    }

    private void initFragment() {
        // Only the workbench tab is built at start; the mine fragment waits for its first tap.
        homeFragment = (WorkbenchFragment) getSupportFragmentManager().findFragmentByTag(USER_HOME_FRAGMENT_KEY);
        if (homeFragment == null) {
            homeFragment = (WorkbenchFragment) ARouter.getInstance().build("/workbench/workbench").navigation();
        }
        addFragment(homeFragment, USER_HOME_FRAGMENT_KEY);
        showFragment(homeFragment);
        StatusBarUtils.translucentStatusBar(this, true, true);

    }


    private void addFragment(Fragment frag, String tag) {
        // Skipping null or already-added fragments lets every tab tap call this without adding a
        // second copy. commitAllowingStateLoss lets the commit go ahead after state has been saved
        // instead of throwing.
        if (null != frag && !frag.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_change, frag, tag)
                    .commitAllowingStateLoss();
        }
    }

    private void showFragment(Fragment frag) {
        if (null == frag) return;
        // Every other fragment in the manager is hidden, each in its own transaction, before the
        // target is shown; the transactions run in the order they were committed.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != frag)
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().show(frag).commitAllowingStateLoss();
    }


    public void changeTab(int position) {
        // Selection runs first so homeFragment is set before case 0 uses it.
        onNavigationItemSelected(position);
        switch (position) {
            case 1:
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.ivHomeTab.setImageResource(R.mipmap.ic_workbench_deft);
                binding.ivMineTab.setImageResource(R.mipmap.ic_mine_select);
                break;
            case 0:
                // Hiding and showing do not rerun a fragment's lifecycle, so onResume is called
                // directly each time the workbench tab is chosen.
                homeFragment.onResume();
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivHomeTab.setImageResource(R.mipmap.ic_workbench_select);
                binding.ivMineTab.setImageResource(R.mipmap.ic_mine_deft);
                break;
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a first press at time t with exitTime 0 shows the hint and stores t. A
            // second press at t+1500 falls within 2000 ms and closes all activities, while one at
            // t+2500 shows the hint again. Returning true keeps the default back handling from
            // running.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
