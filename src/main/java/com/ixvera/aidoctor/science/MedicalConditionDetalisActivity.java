/*
 * Shows a category, given by the aid and title extras, as two lists: a title list from one
 * endpoint and an article list from another, both filtered by popularsciencetype_id set to aid.
 * onReload starts both requests. Title taps open ArticleDetailsActivity with type 1, which hides
 * its like icon, while article taps pass no type and keep the icon visible. page is never changed
 * from 1 here, so each article load replaces the list with the first page.
 */
package com.ixvera.aidoctor.science;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.ScienceRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.base.bean.ArticleModel;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.science.adapter.TitleAdapter;
import com.ixvera.aidoctor.science.databinding.ActivityMedicalConditionDetailsBinding;
import com.ixvera.aidoctor.science.model.TitleModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 科普百科
 */
public class MedicalConditionDetalisActivity extends BaseStateActivity<ActivityMedicalConditionDetailsBinding> {
    private String aid;
    private ArticleAdapter articleAdapter;
    private TitleAdapter titleAdapter;
    /**
     * Fixed at 1 in this class; it is sent with the article request and checked in its callback.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra("title");
        aid = getIntent().getStringExtra("aid");
        initTitle(title, BaseStateActivity.Title.BLACK_TITLE);
        titleAdapter = new TitleAdapter();
        binding.recyclerTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TitleModel item = titleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                // type 1 makes ArticleDetailsActivity hide its like icon for entries reached from
                // the title list.
                bundle.putInt("type",1);
                openActivity(ArticleDetailsActivity.class, bundle);
            }
        });
        articleAdapter = new ArticleAdapter();
        binding.recycler.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArticleModel item = articleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.aid);
                // No type extra is passed, so ArticleDetailsActivity falls back to 0 and shows the
                // like icon.
                openActivity(ArticleDetailsActivity.class, bundle);
            }
        });

        // The article request's callback clears the progress view; the title request never touches
        // it.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // The two requests run independently and may reply in either order. Only the article reply
        // calls showContentView, so the progress view remains until that reply or its failure
        // arrives, even if the titles arrive first.
        loadTitles();
        loadList();
    }

    private void loadList() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/66dfff82d4879"))
                .addParam("popularsciencetype_id", aid)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ArticleModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArticleModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // The page 1 branch replaces the rows and installs the no-data view,
                            // so an empty category shows that view.
                            if (page == 1) {
                                articleAdapter.setList(response.data.data);
                                articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                articleAdapter.addData(response.data.data);
                            }
                        } else {
                            // Failures are toasted here but leave any rows from a previous load in
                            // place.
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

    /**
     * Fetches the title list for the same category. Unlike loadList, it sends no page number and
     * reads a plain list reply rather than a paged one.
     */
    private void loadTitles() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/66dffe500c525"))
                .addParam("popularsciencetype_id", aid)
                .build()
                .postAsync(new ICallback<MyBaseListResponse<TitleModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<TitleModel> response) {
                        // A server-reported failure is ignored and onFail does nothing, so title
                        // errors are silent and earlier titles stay.
                        if (response.isSucc()) {
                            titleAdapter.setList(response.data);
                            // The empty view is set after the list, so an empty reply shows the
                            // no-data layout in the title area.
                            titleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    @Override
    public void onClickEvent(View view) {
    }
}
