/*
 * Shows one notice: initViewsAndEvents reads the id passed under "aid" and shows the progress
 * view, then onReload posts it as article_id and fills the title, time text and a web view from
 * the returned MessageModel. On a rejected reply or a failure the content view is shown with a
 * toast and the fields stay unfilled.
 */
package com.ixvera.aidoctor.home.msg;

import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.utils.WebViewUtils;
import com.ixvera.aidoctor.home.databinding.ActivityMessageDetailsBinding;
import com.ixvera.aidoctor.home.model.MessageModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class MessageDetailsActivity extends BaseStateActivity<ActivityMessageDetailsBinding> {

    private String aid;

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息详情", Title.BLACK_TITLE);
        // Null when the caller put no "aid" extra; the value is sent unchanged as article_id.
        aid = getIntent().getStringExtra("aid");

        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/641576c24de11"))
                .addParam("article_id",aid)
                .build().postAsync(new ICallback<MyBaseResponse<MessageModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MessageModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // On success data.data must be non-null, since its fields are read
                            // without a check.
                            binding.tvTitle.setText(data.data.title);
                            binding.tvTime.setText(data.data.create_time_text);

                            WebViewUtils.webViewLoadContent(mActivity,binding.webView,data.data.content);
                        }else {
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

    @Override
    public void onClickEvent(View view) {

    }
}
