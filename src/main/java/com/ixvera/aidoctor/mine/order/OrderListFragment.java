/*
 * Shows one status tab of orders with pull-to-refresh, load-more paging and per-row actions:
 * calling, deleting, cancelling with a reason, confirming completion and opening evaluation. The
 * page field is shared state. Refresh, onResume and every successful action set it to 1 before
 * onReload. Load-more raises it first, and onReload lowers it again when a later page fails.
 * onReload replaces the list for page 1 and appends for later pages. Cancel reasons are fetched
 * once per view setup, and the shared wheel dialog mirrors their order.
 */
package com.ixvera.aidoctor.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.MineRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.bean.OrderCanModel;
import com.ixvera.aidoctor.base.bean.OrderModel;
import com.ixvera.aidoctor.base.dialog.CommonWheelDialog;
import com.ixvera.aidoctor.base.dialog.MakePhoneCallDialog;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.mine.R;
import com.ixvera.aidoctor.mine.adapter.OrderAdapter;
import com.ixvera.aidoctor.mine.databinding.FragmentOrderListBinding;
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

public class OrderListFragment extends BaseStateFragment<FragmentOrderListBinding> {
    /**
     * This is the 1-based page that onReload requests. Every writer sets it before calling
     * onReload, and onReload reads it again in the reply to decide between replacing and
     * appending.
     */
    private int page = 1;
    private String status;//空为全部 1待接单 2进行中 3待确认 4已完成
    private OrderAdapter orderAdapter;
    /**
     * Stays null until loadCancelReasons gets a successful reply. A later success replaces it
     * along with the wheel items.
     */
    private List<OrderCanModel> cancelReasons;
    private CommonWheelDialog commonWheelDialog;

    /**
     * The status goes into the fragment arguments, so Android keeps it when the fragment is
     * recreated.
     */
    public static OrderListFragment getInstance(String status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Precondition: the fragment was built through getInstance. Without arguments,
        // getArguments returns null here.
        status = getArguments().getString("status");
        orderAdapter = new OrderAdapter();
        binding.recycler.setAdapter(orderAdapter);
        // Created once and reused for every cancel tap. Its reasons are filled in by
        // loadCancelReasons.
        commonWheelDialog = new CommonWheelDialog(mActivity);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's aid is captured once here, and every dialog callback below uses this
                // copy.
                OrderModel orderModel = orderAdapter.getItem(position);
                String aid = orderModel.aid;
                if (view.getId() == R.id.iv_call) {
                    new XPopup.Builder(mActivity).asCustom(new MakePhoneCallDialog(mActivity, orderModel.mobile)).show();
                } else if (view.getId() == R.id.tv_delete_order) {
                    twoButtonDialog().show("提示", "是否删除该订单", "取消", "删除", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            deleteOrder(aid);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                } else if (view.getId() == R.id.tv_cancellation_order) {

                    // The dialog is shared by all rows, so its listener is replaced on every tap.
                    // Without this, a cancel would go to the previously tapped order.
                    commonWheelDialog.setOnWheelSelectCompleteListener(new CommonWheelDialog.OnWheelSelectCompleteListener() {
                        @Override
                        public void onComplete(int index, String data) {
                            // index is a wheel index. It maps to the same entry in cancelReasons
                            // because loadCancelReasons builds the wheel items in that list's
                            // order.
                            cancelOrder(aid, cancelReasons.get(index).aid);
                        }
                    });
                    // The wheel shows whatever reasons loadCancelReasons last loaded.
                    commonWheelDialog.show("选择取消原因");
                } else if (view.getId() == R.id.tv_confirm_completion) {
                    twoButtonDialog().show("提示", "该订单是否完成", "否", "是", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            editOrder(aid);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                } else if (view.getId() == R.id.tv_evaluate) {
                    // Passes the order id under "aid", the key EvaluateOrderActivity reads.
                    // Returning from that screen triggers onResume, which reloads page 1.
                    Bundle bundle = new Bundle();
                    bundle.putString("aid",aid);
                    openActivity(EvaluateOrderActivity.class,bundle);
                }
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. For example, moving from 2 to 3 and then failing
                // brings page back to 2, so the next load-more asks for 3 again.
                page = page + 1;
                onReload();
            }
        });
        // The cancel reasons are fetched once per view setup. The progress view stays until an
        // onReload reply or failure calls showContentView.
        loadCancelReasons();
        showProgressView("");

    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the list's first load, because view setup only fetches reasons and shows
        // the progress view. Returning from another screen refreshes from page 1 as well.
        page = 1;
        onReload();
    }

    /**
     * Posts the order id with the chosen reason's aid as return_id. On success the list is rebuilt
     * from page 1 with the server's current state.
     */
    private void cancelOrder(String orderId, String returnId) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/62cb8b8438141"))
                .addParam("order_id", orderId)
                .addParam("return_id", returnId)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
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
     * Posts only the order id. Like the other actions, it toasts the server message and rebuilds
     * from page 1 only on success.
     */
    private void deleteOrder(String orderId) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/6447c3b69f234"))
                .addParam("order_id", orderId)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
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
     * Status 4 is the code the status field's comment gives for completed, matching the
     * confirm-completion prompt.
     */
    private void editOrder(String orderId) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/66e160a93ec01"))
                .addParam("aid", orderId)
                .addParam("status", 4)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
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
     * Loads the cancel reasons. cancelReasons keeps the models and the wheel gets only their reason
     * text.
     */
    private void loadCancelReasons() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/641ae6544d2d5"))
                .build()
                .postAsync(new ICallback<MyBaseListResponse<OrderCanModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<OrderCanModel> data) {
                        if (data.isSucc()) {
                            cancelReasons = data.data;
                            List<String> list = new ArrayList<>();
                            // The texts are added in cancelReasons' order, so wheel index i equals
                            // index i in cancelReasons.
                            for (int i = 0; i < cancelReasons.size(); i++) {
                                list.add(cancelReasons.get(i).reason);
                            }
                            // The wheel keeps only reason texts, so onComplete converts a wheel
                            // index back to a model through cancelReasons.
                            commonWheelDialog.setWheelData(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/66e13fa1007bc"))
                .addParam("status", status)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<OrderModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<OrderModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and sets the no-data view, so an
                            // empty first page shows the placeholder. Later pages only append.
                            if (page == 1) {
                                orderAdapter.setList(data.data.data);
                                orderAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                orderAdapter.addData(data.data.data);
                            }
                        } else {
                            // The content view is shown on a rejected reply too, so the progress
                            // view from setup never stays on screen.
                            showContentView();
                            toast(data.msg);
                            // Undoes load-more's increment so the same page is retried. Page 1 is
                            // never lowered below 1.
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Both indicators are ended, because the same request serves refresh,
                        // load-more, onResume and the actions.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the same cleanup as a rejected reply runs: both indicators
                        // end, page rolls back if above 1, the content view returns and the
                        // message is toasted.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {

    }
}
