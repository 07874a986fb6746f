/*
 * Shows one pageable list of orders filtered by the status string it receives, and lets the user
 * delete, accept or complete an order from its row. Every list fetch goes through onReload, which
 * posts the shared status and page fields; page 1 replaces the adapter's data and higher pages
 * append to it. Refresh, resume, becoming visible and each successful order action reset page to 1
 * before reloading, while load-more increments it and a failed fetch steps it back. Order actions
 * first ask for confirmation in a two-button dialog. Cancel reasons are fetched once per view
 * setup into the wheel dialog.
 */
package com.ixvera.aidoctor.workbench;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.WorkbenchRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.bean.OrderCanModel;
import com.ixvera.aidoctor.base.bean.OrderModel;
import com.ixvera.aidoctor.base.dialog.CommonWheelDialog;
import com.ixvera.aidoctor.base.dialog.MakePhoneCallDialog;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.workbench.adapter.WorkbenchOrderAdapter;
import com.ixvera.aidoctor.workbench.databinding.FragmentWorkbenchOrderBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchOrderFragment extends BaseStateFragment<FragmentWorkbenchOrderBinding> {

    private WorkbenchOrderAdapter orderAdapter;
    private String status;
    /**
     * Page sent by the next onReload call. Every reload path shares it, so callers set it before
     * calling onReload.
     */
    private int page = 1;
    private CommonWheelDialog commonWheelDialog;
    /**
     * Reasons from the last successful loadCancelReasons response; null until that request
     * succeeds.
     */
    private List<OrderCanModel> cancelReasons;

    /**
     * Stores the status in the arguments bundle, which the framework keeps when it recreates the
     * fragment, so initViewsAndEvents can read it back. An empty string is stored as is.
     */
    public static WorkbenchOrderFragment getInstance(String status) {
        WorkbenchOrderFragment fragment = new WorkbenchOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void lazyInit(View v, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Relies on the fragment having been created through getInstance; with no arguments bundle
        // this call throws.
        status = getArguments().getString("status");
        orderAdapter = new WorkbenchOrderAdapter();
        binding.recycler.setAdapter(orderAdapter);
        commonWheelDialog = new CommonWheelDialog(mActivity);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderModel item = orderAdapter.getItem(position);
                // Copied into an effectively final local because the dialog callbacks below read
                // it later, after the user answers.
                String aid = item.aid;
                // Each branch matches one of the child view ids the adapter registers; taps on any
                // other view do nothing.
                if (view.getId() == R.id.iv_call) {
                    new XPopup.Builder(mActivity).asCustom(new MakePhoneCallDialog(mActivity, item.mobile)).show();
                } else if (view.getId() == R.id.tv_delete_order) {
                    // The left button does nothing, so only the right button sends the request.
                    twoButtonDialog().show("提示", "是否删除该订单", "取消", "删除", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            deleteOrder(aid);
                        }
                    });
                } else if (view.getId() == R.id.tv_accept_orders) {
                    twoButtonDialog().show("提示", "是否确认接单", "否", "是", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // Sends 2 as the new status. On success the list reloads from page 1,
                            // so the order can leave a status-filtered tab.
                            editOrder(aid, 2);
                        }
                    });

                } else if (view.getId() == R.id.tv_confirm_completion) {
                    twoButtonDialog().show("提示", "该订单是否完成", "否", "是", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // Same request as accepting, but with status 3.
                            editOrder(aid, 3);
                        }
                    });
                }
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before onReload makes its success branch replace the list instead of
                // appending.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing first makes onReload ask for the next page. If that fetch fails,
                // onFail steps back: for example, page 3 fails, page returns to 2, and the next
                // load-more asks for 3 again.
                page++;
                onReload();
            }
        });
        // Runs once per view setup, separate from the list reloads.
        loadCancelReasons();
        // The loading view stays up until a successful list response or a failed request calls
        // showContentView.
        showProgressView("");
    }

    /**
     * Refetches from page 1 on every resume, dropping any extra pages that load-more had added.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        onReload();
    }

    /**
     * Only a change to visible triggers a first-page reload; becoming hidden changes nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) { // 可见
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            page = 1;
            onReload();
        }
    }

    /**
     * The returnId argument goes out as return_id. The server message is toasted whatever the
     * outcome; the first page reloads only on success.
     */
    private void cancelOrder(String aid, String returnId) {
        ProRequest.get(mActivity).setUrl(WorkbenchRequestApi.getUrl("/api/m7505/62cb8b8438141"))
                .addParam("order_id", aid)
                .addParam("return_id", returnId)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    //删除订单
    private void deleteOrder(String aid) {
        // Posts the id as order_id. The server message is toasted for any response, and the first
        // page reloads only on success. Network failures are ignored.
        ProRequest.get(mActivity).setUrl(WorkbenchRequestApi.getUrl("/api/m7505/6447c3b69f234"))
                .addParam("order_id", aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Here the id goes out as aid, and the new status as an int. Responses are handled the same
     * way as in deleteOrder.
     */
    private void editOrder(String aid, int state) {
        ProRequest.get(mActivity).setUrl(WorkbenchRequestApi.getUrl("/api/m7505/66e160a93ec01"))
                .addParam("aid", aid)
                .addParam("status", state)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    //订单取消原因列表
    private void loadCancelReasons() {
        ProRequest.get(mActivity).setUrl(WorkbenchRequestApi.getUrl("/api/m7505/641ae6544d2d5"))
                .build().postAsync(new ICallback<MyBaseListResponse<OrderCanModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<OrderCanModel> data) {
                        if (data.isSucc()) {
                            // Reason texts are copied in list order, so wheel index i matches
                            // cancelReasons.get(i).
                            cancelReasons = data.data;
                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < cancelReasons.size(); i++) {
                                stringList.add(cancelReasons.get(i).reason);
                            }
                            commonWheelDialog.setWheelData(stringList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onReload() {
        // Sends the tab's status string and the current page; the first tab sends an empty status.
        ProRequest.get(mActivity).setUrl(WorkbenchRequestApi.getUrl("/api/m7505/66e13fa1007bc"))
                .addParam("status", status)
                .addParam("page", page)
                .build().postAsync(new ICallback<MyBasePageListResponse<OrderModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<OrderModel> data) {
                        // A response that is not successful leaves the progress view and the list
                        // as they are, but still stops the refresh indicators below.
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and installs the no-data layout as
                            // the empty view, which appears when the first page is empty. Later
                            // pages append.
                            if (page == 1) {
                                orderAdapter.setList(data.data.data);
                                orderAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                orderAdapter.addData(data.data.data);
                            }
                        }
                        // Both are called because this one callback serves refresh and load-more
                        // alike.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Leaves the loading state even on failure, so the first load does not
                        // stay on the progress view.
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again next time; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
