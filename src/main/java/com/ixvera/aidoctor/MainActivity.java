/*
 * Hosts the four bottom tabs in one container and switches between them by hiding every other
 * fragment and showing the chosen one. A tab click calls changeTab, which first calls
 * onNavigationItemSelected: it finds the fragment by tag or builds it from its router path, adds
 * it once under that tag and shows it. changeTab then restyles all four tab labels and icons for
 * the selection. The fragment fields are caches refreshed on each selection, while the tag is the
 * identity that survives recreation. The screen also exits on a double back press and stores a
 * picked location for the account.
 */
package com.ixvera.aidoctor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.event.LocationEvent;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.databinding.ActivityMainBinding;
import com.ixvera.aidoctor.diagnosis.DiagnosisFragment;
import com.ixvera.aidoctor.home.HomeFragment;
import com.ixvera.aidoctor.mine.MineFragment;
import com.ixvera.aidoctor.science.ScienceFragment;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.widget.zxing.ui.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Each tag is used both for add() and findFragmentByTag(), so a fragment the manager already
     * holds, such as one restored after recreation, is reused rather than added again.
     */
    private static final String USER_HOME_FRAGMENT_KEY = "homeFragment";
    private static final String USER_MINE_FRAGMENT_KEY = "mineFragment";
    private static final String USER_DIAGNOSIS_FRAGMENT_KEY = "diagnosisFragment";
    private static final String USER_SCIENCE_FRAGMENT_KEY = "scienceFragment";
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private DiagnosisFragment diagnosisFragment;
    private ScienceFragment scienceFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet, so
     * the first press always shows the hint.
     */
    private long exitTime = 0;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        //初始化Fragment
        initFragment();
        AccountManger.getInstance().checkLogin();

        // Tab indices are 0 home, 1 diagnosis, 2 science (labelled discover) and 3 mine; the same
        // numbers pick the cases in onNavigationItemSelected and changeTab.
        binding.llHomeTab.setOnClickListener(view -> {
            //主页
            changeTab(0);
        });
        binding.rlDiagnosisTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //诊断
                changeTab(1);

            }
        });
        binding.rlMessageTab.setOnClickListener(view -> {
            //发现
            changeTab(2);
        });
        // Only this tab is guarded: when checkLogin returns false, the content and the tab styling
        // stay as they were.
        binding.llMineTab.setOnClickListener(view -> {
            //个人中心
            if (AccountManger.getInstance().checkLogin())
                changeTab(3);
        });
        startLocation();

    }

    private void startLocation() {

    }


    /**
     * Stores the home and mine fragments under their tags, and only when the fields are non-null.
     * putFragment accepts a fragment only if the fragment manager currently holds it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_MINE_FRAGMENT_KEY, mineFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks the fragment up by tag first, falls back to the router, then adds and shows it. Any id
     * outside 0 to 3 falls through the switch with no change, and the method always returns true.
     */
    public boolean onNavigationItemSelected(int id) {
        switch (id) {
            case 0:
                homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(USER_HOME_FRAGMENT_KEY);
                if (homeFragment == null) {
                    // navigation() returns an Object for a fragment route, hence the cast. A null
                    // result is passed on to addFragment and showFragment, which both ignore null.
                    homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home").navigation();
                }
                addFragment(homeFragment, USER_HOME_FRAGMENT_KEY);
                showFragment(homeFragment);
                break;
            case 1:   //诊断
                diagnosisFragment = (DiagnosisFragment) getSupportFragmentManager().findFragmentByTag(USER_DIAGNOSIS_FRAGMENT_KEY);
                if (diagnosisFragment == null) {
                    diagnosisFragment = (DiagnosisFragment) ARouter.getInstance()
                            .build("/diagnosis/diagnosis")
                            .navigation();
                }
                addFragment(diagnosisFragment, USER_DIAGNOSIS_FRAGMENT_KEY);
                showFragment(diagnosisFragment);
                break;

            case 2://Discover发现
                scienceFragment = (ScienceFragment) getSupportFragmentManager().findFragmentByTag(USER_SCIENCE_FRAGMENT_KEY);
                if (scienceFragment == null) {
                    scienceFragment = (ScienceFragment) ARouter.getInstance()
                            .build("/science/science")
                            .navigation();
                }
                addFragment(scienceFragment, USER_SCIENCE_FRAGMENT_KEY);
                showFragment(scienceFragment);
                break;
            case 3:
                //个人中心
                mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(USER_MINE_FRAGMENT_KEY);
                if (mineFragment == null) {
                    mineFragment = (MineFragment) ARouter.getInstance()
                            .build("/mine/mine")
                            .navigation();
                }
                addFragment(mineFragment, USER_MINE_FRAGMENT_KEY);
                showFragment(mineFragment);
                break;
        }
        return true;
    }

    /**
     * Runs from initViewsAndEvents to make home the first visible tab. It repeats case 0 of
     * onNavigationItemSelected but leaves the tab styling as the layout defines it.
     */
    private void initFragment() {
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(USER_HOME_FRAGMENT_KEY);
        if (homeFragment == null) {
            homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home").navigation();
        }
        addFragment(homeFragment, USER_HOME_FRAGMENT_KEY);
        showFragment(homeFragment);
        StatusBarUtils.translucentStatusBar(MainActivity.this, true, true);
    }

    /**
     * The isAdded check stops a second add of the same instance, which the fragment manager
     * rejects with an exception. commitAllowingStateLoss lets the add proceed even after state has
     * been saved, but such an add is not kept across recreation.
     */
    private void addFragment(Fragment fragment, String tag) {
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment, tag).commitAllowingStateLoss();
        }
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        // Issues a separate hide transaction for every other fragment the manager holds, including
        // any not tied to a tab, then one show transaction. They are queued in that order, so the
        // target ends up the only visible one.
        for (Fragment other : getSupportFragmentManager().getFragments()) {
            if (other != fragment) {
                getSupportFragmentManager().beginTransaction().hide(other).commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }


    /**
     * Switches the content first. It then makes the chosen tab's label bold in main_color with its
     * selected icon, and resets the other three to normal weight, color_666666 and their normal
     * icons. Example: changeTab(2) shows the science fragment, bolds the discover label and sets
     * icon_discover_selected.
     */
    public void changeTab(int tab) {
        onNavigationItemSelected(tab);
        switch (tab) {
            case 0:
                // Only the home case calls onResume on its fragment directly, so the home screen
                // reruns its resume work each time its tab is picked; the other tabs get no such
                // call.
                homeFragment.onResume();
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDiagnosisTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvDiagnosisTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_selected);
                binding.ivDiagnosisTab.setImageResource(R.mipmap.icon_design_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 1:
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiagnosisTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiagnosisTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivDiagnosisTab.setImageResource(R.mipmap.icon_design_selected);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;

            case 2:
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiagnosisTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiagnosisTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));

                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivDiagnosisTab.setImageResource(R.mipmap.icon_design_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_selected);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;

            case 3:
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiagnosisTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiagnosisTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.main_color));

                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivDiagnosisTab.setImageResource(R.mipmap.icon_design_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_selected);
                break;


        }

    }


    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two presses within 2000 ms exit. With exitTime at 0, a first press at time T shows the
        // hint and stores T. A press at T+1500 gives 1500, which is not over 2000, so every
        // activity is finished. A press at T+2500 shows the hint again and starts a new window.
        // The key-down is consumed either way, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Acts only on request code 10088 with RESULT_OK and non-null data. The title becomes the
     * current city, and both coordinates are stored before the event is posted, so subscribers
     * that read AccountManger on LocationEvent see the new values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing lng or lat extras default to 0.
        if (resultCode == RESULT_OK && requestCode == 10088 && data != null) {
            String title = data.getStringExtra("title");
            double lng = data.getDoubleExtra("lng", 0);
            double lat = data.getDoubleExtra("lat", 0);
            AccountManger.getInstance().setCurrentCity(title);
            AccountManger.getInstance().setLat(lat);
            AccountManger.getInstance().setLng(lng);
            EventBus.getDefault().post(new LocationEvent());
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe()
    public void QRCodeInfo(CaptureActivity.QRCodeInfo qrCodeInfo) {

    }
}
