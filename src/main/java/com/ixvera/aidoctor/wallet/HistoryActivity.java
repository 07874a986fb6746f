/*
 * Shows the balance history as three tabs, each a HistoryFragment with money_type empty, "1" or
 * "2". The calendar icon in the title bar opens a date-range dialog. The range picked there is
 * handed to every fragment through query, which reloads each list.
 */
package com.ixvera.aidoctor.wallet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.dialog.CalendarScreenDialog;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.adapter.WalletAdapter;
import com.ixvera.aidoctor.wallet.databinding.ActivityHistoryBinding;

import java.util.ArrayList;

public class HistoryActivity extends BaseStateActivity<ActivityHistoryBinding> {

    private WalletAdapter walletAdapter;
    private int page = 1;

    private String start_time = "";
    private String end_time = "";

    /**
     * Holds the fragments in tab order; the date listener casts each entry to HistoryFragment, so
     * every entry must be one.
     */
    private ArrayList<Fragment> list = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        initTitle("余额明细", Title.BLACK_TITLE);
        stateBinding.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_calendar);
        stateBinding.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        stateBinding.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
                dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String startTime, String endTime) {
                        start_time = startTime;
                        end_time = endTime;
                        // The fragments below reset their own page in query, so each reloads from
                        // its first page with the new range.
                        page = 1;
                        // Runs on each range picked, so a range applies to all three tabs, not
                        // only the visible one.
                        for (int i = 0; i < list.size(); i++) {
                            HistoryFragment historyFragment = (HistoryFragment) list.get(i);
                            historyFragment.query(start_time, end_time);
                        }
                    }
                });
                dialog.show();
                dialog.setIntercept();
            }
        });

        // Titles pair with the fragments below by index: the first tab gets an empty money_type
        // and the next two get "1" and "2", so both orders must stay in step.
        String[] tabTitle = new String[]{"全部", "收入记录", "支出记录"};
        list.add(HistoryFragment.getInstance(""));
        list.add(HistoryFragment.getInstance("1"));
        list.add(HistoryFragment.getInstance("2"));
        // Binds titles and fragments to the pager in one call, so both must be filled before it
        // runs.
        binding.tabLayout.setViewPager(binding.viewPager, tabTitle, this, list);
        // Keeping every page off-screen keeps all three fragments alive, so each one gets the date
        // range from query when a range is picked.
        binding.viewPager.setOffscreenPageLimit(list.size());
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onReload() {

    }

}
