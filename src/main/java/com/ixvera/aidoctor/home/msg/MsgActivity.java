/*
 * Shows the message center entry: one request fetches an article summary whose num is the count
 * shown in tvMsg and whose first new_msg entry supplies the time beside it. Tapping llMsg opens
 * MessageActivity with the full notice list. The progress view from initViewsAndEvents gives way
 * to the content view on every reply or failure.
 */
package com.ixvera.aidoctor.home.msg;

import android.view.View;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.home.databinding.ActivityMsgBinding;
import com.ixvera.aidoctor.home.model.MsgModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.List;

/**
 * 消息
 */
public class MsgActivity extends BaseStateActivity<ActivityMsgBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息", Title.BLACK_TITLE);

        binding.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MessageActivity.class);
            }
        });
        showProgressView("");
    }


    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(HomeRequestApi.getUrl("/api/m7505/6424235abdc3c"))
                .build().postAsync(new ICallback<MyBaseResponse<MsgModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MsgModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            MsgModel.ArticleModle article = data.data.article;
                            // num is shown as text before it is parsed, so the count reads exactly
                            // as the server sent it.
                            binding.tvMsg.setText(article.num);

                            List<MsgModel.ArticleModle.NewMsgModel> new_msg = article.new_msg;

                            // Example: num "0" hides both the count and the time; num "3" shows
                            // both, with the time of new_msg's first entry.
                            if (StringUtils.toInt(article.num) == 0) {
                                binding.tvMsg.setVisibility(View.GONE);
                                binding.tvTime.setVisibility(View.GONE);
                            }else {
                                // A nonzero count requires new_msg to hold at least one entry,
                                // since get(0) on an empty list throws IndexOutOfBoundsException.
                                MsgModel.ArticleModle.NewMsgModel newMsgModel = new_msg.get(0);
                                binding.tvMsg.setVisibility(View.VISIBLE);
                                binding.tvTime.setVisibility(View.VISIBLE);
                                binding.tvTime.setText(newMsgModel.create_time_text);
                            }

                        }else {
                            // On a rejected reply the count and time views keep their layout
                            // defaults and only the server msg is toasted.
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
