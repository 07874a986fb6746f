/*
 * Shows the wallet balance and the records of the last 30 days, with buttons that open the
 * recharge, history, withdrawal and account-binding screens. onReload runs two separate requests:
 * loadWallet fetches the balance and clears the progress view, while loadWalletData fetches one
 * page of records. Refresh and onRestart set page to 1 before reloading both, and load-more
 * fetches only the next page of records.
 */
package com.ixvera.aidoctor.wallet;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.WalletRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.adapter.WalletAdapter;
import com.ixvera.aidoctor.wallet.bind.AccountBindingActivity;
import com.ixvera.aidoctor.wallet.databinding.ActivityWalletBinding;
import com.ixvera.aidoctor.wallet.model.WalletDetailsModel;
import com.ixvera.aidoctor.wallet.model.WalletModel;
import com.ixvera.aidoctor.wallet.recharge.RechargeActivity;
import com.ixvera.aidoctor.wallet.withdrawal.WithdrawalActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class WalletActivity extends BaseStateActivity<ActivityWalletBinding> {
    private WalletAdapter walletAdapter;
    private int page = 1;
    private WalletDetailsModel data;
    /**
     * Both are yyyy-MM-dd strings, set once in initViewsAndEvents and sent with every records
     * request.
     */
    private String start_time;
    private String end_time;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的钱包", Title.WITH_TITLE_TRANSPARENT);

        walletAdapter = new WalletAdapter();
        binding.recycler.setAdapter(walletAdapter);

        // The list starts with eight blank entries, which the first successful page-1 response
        // replaces.
        walletAdapter.setList(Arrays.asList(new WalletModel(), new WalletModel(), new WalletModel(), new WalletModel(),
                new WalletModel(), new WalletModel(), new WalletModel(), new WalletModel()));

        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RechargeActivity.class);
            }
        });
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HistoryActivity.class);
            }
        });
        binding.tvWithdrawal.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The withdrawal screen gets the balance as the text on screen, which loadWallet sets
            // on success.
            bundle.putString("money", binding.tvWallet.getText().toString());
            openActivity(WithdrawalActivity.class, bundle);
        });
        binding.tvAccountBinding.setOnClickListener(v -> openActivity(AccountBindingActivity.class));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // end_time is today's date. Formatting it and parsing it back gives midnight today, from
        // which 30 days are subtracted.
        end_time = sdf.format(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(end_time));
            // Calendar rolls across month and year bounds, so a date early in a month gives a
            // start in the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            start_time = sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Any balance response or failure in loadWallet switches from this progress view to the
        // content.
        showProgressView("");

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads both the balance and the first page of records.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the records list pages; the balance is not fetched again here.
                page++;
                loadWalletData();
            }
        });
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onReload() {
        // The two requests run in parallel and their callbacks may finish in any order; the
        // records callback never touches the progress view.
        loadWallet();
        loadWalletData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from any screen this activity opened, such as recharge or withdrawal, resets
        // to page 1 and fetches the balance and records again.
        page = 1;
        onReload();
    }

    private void loadWalletData() {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636dfee37deef"))
                .addParam("page", page)
                .addParam("list_rows", 20)
                .addParam("create_time", start_time)
                .addParam("end_time", end_time)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<WalletModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<WalletModel> data) {
                        // A non-success response leaves the list as it is but still ends the
                        // refresh and load-more spinners.
                        if (data.isSucc()) {
                            // Page 1 replaces the list, including the eight blank starting
                            // entries; later pages append.
                            if (page == 1) {
                                walletAdapter.setList(data.data.data);
                                walletAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                walletAdapter.addData(data.data.data);
                            }
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Example: a failed page 2 steps back to 1, so the next load-more asks for
                        // page 2 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        toast(msg);
                    }

                });
    }

    private void loadWallet() {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/5c78c4772da97"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // Both branches and onFail call showContentView, so the progress view ends
                        // whatever the outcome.
                        if (data.isSucc()) {
                            showContentView();
                            // user_money is shown as the server sent it, with no formatting.
                            binding.tvWallet.setText(data.data.user_money);
                        } else {
                            showContentView();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }

                });
    }

}
