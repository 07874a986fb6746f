/*
 * Shows article search results for the keywords and aid extras, sending them as the keywords and
 * one_popularsciencetype_id parameters together with the page number. No code in this class
 * changes page from 1, so every load takes the replace branch. Tapping a row opens
 * ArticleDetailsActivity with that row's aid.
 */
package com.ixvera.aidoctor.science;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.ScienceRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.base.bean.ArticleModel;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.science.databinding.ActivitySearchArtivleBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ArticleListActivity extends BaseStateActivity<ActivitySearchArtivleBinding> {
    private int page = 1;
    private String aid;
    private ArticleAdapter articleAdapter;
    private String keywords;

    @Override
    protected void initViewsAndEvents() {
        initTitle("搜索", BaseStateActivity.Title.BLACK_TITLE);
        articleAdapter = new ArticleAdapter();
        binding.recycler.setAdapter(articleAdapter);
        // Both extras come from MedicalConditionActivity. Its keyboard search path puts only
        // keywords, which leaves aid null here.
        keywords = getIntent().getStringExtra("keywords");
        aid = getIntent().getStringExtra("aid");
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArticleModel item = articleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                openActivity(ArticleDetailsActivity.class, bundle);
            }
        });

        // Loading starts from onReload, and the progress view stays until a callback calls
        // showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadList();
    }

    private void loadList() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/66dfff82d4879"))
                .addParam("keywords", keywords)
                .addParam("page", page)
                .addParam("one_popularsciencetype_id", aid)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ArticleModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArticleModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // Replaces the rows and installs the no-data view, so an empty result
                            // shows that view instead of a blank list.
                            if (page == 1) {
                                articleAdapter.setList(response.data.data);
                                articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                articleAdapter.addData(response.data.data);
                            }
                        } else {
                            // A server-reported failure and a transport failure both clear the
                            // progress view and toast the message, leaving earlier rows in place.
                            showContentView();
                            toast(response.msg);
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
