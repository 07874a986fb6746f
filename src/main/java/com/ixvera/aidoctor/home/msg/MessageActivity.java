/*
 * Shows a paged list of system notices and opens a notice's details on tap. initViewsAndEvents
 * sets the title, attaches the adapter and click handler, then shows the progress view; onReload
 * posts the current page and, on reply, replaces the list for page 1 or appends for later pages. A
 * tap passes that row's aid to MessageDetailsActivity.
 */
package com.ixvera.aidoctor.home.msg;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.home.R;
import com.ixvera.aidoctor.home.adapter.MessageAdapter;
import com.ixvera.aidoctor.home.databinding.ActivityMessageBinding;
import com.ixvera.aidoctor.home.model.MessageModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MessageActivity extends BaseStateActivity<ActivityMessageBinding> {
    /**
     * Starts at 1; only the value 1 takes the replace branch in onSuccess.
     */
    private int page=1;
    private MessageAdapter messageAdapter;
    @Override
    protected void initViewsAndEvents() {
        initTitle("系统通知", Title.BLACK_TITLE);
        messageAdapter = new MessageAdapter();
        binding.recycler.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The key "aid" must match the extra MessageDetailsActivity reads, or
                // getStringExtra there returns null.
                bundle.putString("aid",messageAdapter.getItem(position).aid);
                openActivity(MessageDetailsActivity.class,bundle);
            }
        });
        // The progress view stays up until a request in onReload answers or fails.
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/6415752f56d0f"))
                .addParam("page",page)
                .build().postAsync(new ICallback<MyBasePageListResponse<MessageModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<MessageModel> data) {
                        // Both branches call showContentView, so the progress view is cleared
                        // whether the server accepts or rejects the call; a rejection shows the
                        // server's msg as a toast.
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1){
                                messageAdapter.setList(data.data.data);
                                // The empty view is set only on the first page, so an empty first
                                // result shows the no-data layout.
                                messageAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }else {
                                messageAdapter.addData(data.data.data);
                            }
                        }else {
                            showContentView();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A network failure also switches to the content view, leaving the list as
                        // it was, and toasts the message.
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }
}
