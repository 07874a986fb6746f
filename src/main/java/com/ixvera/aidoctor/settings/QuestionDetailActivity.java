/*
 * Shows one help article. The question passed in the extras under "Question" supplies its aid,
 * which is used to fetch the article's title and HTML content; these are placed into two text
 * views. A feedback row opens FeedBackActivity.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.settings.bean.QuestionBean;
import com.ixvera.aidoctor.settings.databinding.ActivityQuestionDetailBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * 帮助与反馈-----问题详情
 */
public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding> {

    private QuestionBean mQuestion;

    @Override
    protected void getBundleData(Bundle extras) {
        // extras.get returns Object, so it is cast. If the key is absent, mQuestion stays null and
        // no request is made.
        mQuestion = (QuestionBean) extras.get("Question");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("问题反馈");
        binding.llFeed.setOnClickListener(this);
        // Skipping the fetch when no question was passed keeps getHelperDetail from reading aid on
        // null.
        if (mQuestion != null) {
            getHelperDetail();
        }
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.ll_feed) {
            openActivity(FeedBackActivity.class);
        }
    }

    public void getHelperDetail() {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m7505/64219c5dc8d0d"))
                .addParam("article_id", mQuestion.aid)
                .build().postAsync(new ICallback<MyBaseResponse<QuestionBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<QuestionBean> data) {
                        if (data != null && data.data != null) {
                            binding.tvQuestionTitle.setText(data.data.title);
                            // The content is HTML markup, so Html.fromHtml turns it into styled
                            // text before it is set on the TextView.
                            binding.tvQuestionContent.setText(Html.fromHtml(data.data.content));
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


}
