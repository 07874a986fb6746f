/*
 * Builds the science screen: a list of category cards, a strip of featured articles, and a search
 * box that passes its keyword on to an article-list screen. initViewsAndEvents sets up the
 * adapters, clicks and pull-to-refresh, then shows the progress view. onReload then sends two
 * separate asynchronous posts, one filling articleAdapter and one filling scienceAdapter. Only the
 * category reply switches the screen to its content and ends the refresh animation. The
 * featured-article request can therefore finish early, late or fail without changing either state.
 */
package com.ixvera.aidoctor.science;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.aidoctor.ScienceRequestApi;
import com.ixvera.aidoctor.base.BaseStateFragment;
import com.ixvera.aidoctor.base.adapter.ArticleAdapter;
import com.ixvera.aidoctor.base.bean.ArticleModel;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBasePageListResponse;
import com.ixvera.aidoctor.science.adapter.ScienceAdapter;
import com.ixvera.aidoctor.science.databinding.FragmentScienceBinding;
import com.ixvera.aidoctor.science.model.ScienceModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 科普
 */
public class ScienceFragment extends BaseStateFragment<FragmentScienceBinding> {

    /**
     * Created once in initViewsAndEvents and refilled by every category reply, so onReload needs
     * initViewsAndEvents to have run first.
     */
    private ScienceAdapter scienceAdapter;
    /**
     * Filled by loadCircle; its click handler reads items back from it by position.
     */
    private ArticleAdapter articleAdapter;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.tvTitle,0);

        scienceAdapter = new ScienceAdapter();
        binding.recycler.setAdapter(scienceAdapter);

        articleAdapter = new ArticleAdapter();
        binding.recyclerCircle.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position comes from this adapter's own click, so getItem returns the tapped
                // article; only its aid is passed on.
                ArticleModel model=articleAdapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("aid",model.aid);
                openActivity(ArticleDetailsActivity.class,bundle);
            }
        });

        // Fires only for views the adapter registered as child-click targets, and ScienceAdapter
        // registers just tv_lock_all, so other taps on a card do nothing here.
        scienceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ScienceModel model=scienceAdapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("title",model.title);
                bundle.putString("aid",model.aid);
                openActivity(MedicalConditionActivity.class,bundle);
            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other IME action skips this block and still returns true, so the key is
                // consumed whatever its action.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    String input=binding.etInput.getText().toString().trim();
                    // A blank entry shows the field's hint as a toast and returns false, leaving
                    // the action unconsumed; for example, "  " trims to "" and is rejected.
                    if (StringUtils.isEmpty(input)){
                        toast(binding.etInput.getHint().toString());
                        return false;
                    }
                    Bundle bundle=new Bundle();
                    bundle.putString("keywords",input);
                    openActivity(ArticleListActivity.class,bundle);
                }
                return true;
            }
        });

        binding.tvLockAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ArticleActivity.class);
            }
        });

        // Uses the same trim and empty check as the keyboard search, so the button and the IME key
        // pass the same "keywords" value.
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input=binding.etInput.getText().toString().trim();
                if (StringUtils.isEmpty(input)){
                    toast(binding.etInput.getHint().toString());
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("keywords",input);
                openActivity(ArticleListActivity.class,bundle);
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onReload();
            }
        });
        // Only pull-to-refresh is enabled, because the category list arrives whole in one reply
        // with no paging.
        binding.refresh.setEnableLoadMore(false);

        //加载
        showProgressView("");
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onReload() {
        // Started first and not waited on; its result only touches articleAdapter.
        loadCircle();

        // Here keywords is the field text as typed, without the trim the search handlers apply, so
        // " flu " is sent with its spaces.
        ProRequest.get(mActivity).setUrl(ScienceRequestApi.getUrl("/api/m7505/66dff3e7a10e4"))
                .addParam("keywords",binding.etInput.getText().toString())
                .build().postAsync(new ICallback<MyBaseListResponse<ScienceModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ScienceModel> data) {
                        if (data.isSucc()){

                            // The progress view set in initViewsAndEvents is replaced by a reply
                            // or a failure.
                            showContentView();
                            scienceAdapter.setList(data.data);


                        } else {
                            showContentView();
                            toast(data.msg);
                        }
                        // Runs after both a success and a business failure, so the refresh header
                        // stops once any reply arrives.
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A transport failure also leaves the progress view and stops the refresh,
                        // and the previous list stays in the adapter.
                        showContentView();
                        binding.refresh.finishRefresh();
                        toast(msg);
                    }
                });
    }

    private void loadCircle() {
        // Asks for page 1 with list_rows set to 1.
        ProRequest.get(mActivity).setUrl(ScienceRequestApi.getUrl("/api/m7505/6704e49f3d7e4"))
                .addParam("page",1)
                .addParam("list_rows",1)
                .build().postAsync(new ICallback<MyBasePageListResponse<ArticleModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArticleModel> data) {
                        if (data.isSucc()){
                            // The paged reply nests its rows one level deeper, hence
                            // data.data.data. The empty view is set along with the list so it
                            // appears when that list is empty.
                            articleAdapter.setList(data.data.data);
                            articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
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
