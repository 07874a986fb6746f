/*
 * Shows the child categories of the category given by the aid extra, under the title extra, in a
 * wrapping grid, and offers an article search box. onReload fetches the children with pid set to
 * aid and the current field text as keywords, then replaces the grid. Tapping a child opens
 * MedicalConditionDetalisActivity with its title and aid. The keyboard search action and the
 * search button both open ArticleListActivity with the trimmed input, but only the button also
 * passes aid.
 */
package com.ixvera.aidoctor.science;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.aidoctor.ScienceRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.science.adapter.PopularizationAdapter;
import com.ixvera.aidoctor.science.databinding.ActivityMedicalConditionBinding;
import com.ixvera.aidoctor.science.model.ScienceChildrenModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * 科普百科
 */
public class MedicalConditionActivity extends BaseStateActivity<ActivityMedicalConditionBinding> {
    /**
     * Parent category id from the intent; it is sent as pid when loading children and passed on by
     * the search button.
     */
    private String aid;
    private PopularizationAdapter popularizationAdapter;

    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra("title");
        aid = getIntent().getStringExtra("aid");
        initTitle(title, BaseStateActivity.Title.BLACK_TITLE);
        // Row direction with wrapping lets chips of different widths flow left to right and break
        // onto new lines, packed at the start; STRETCH makes items on one line share that line's
        // height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mActivity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recycler.setLayoutManager(layoutManager);
        popularizationAdapter = new PopularizationAdapter();
        binding.recycler.setAdapter(popularizationAdapter);
        popularizationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ScienceChildrenModel item = popularizationAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", item.title);
                bundle.putString("aid", item.aid);
                openActivity(MedicalConditionDetalisActivity.class, bundle);
            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on, but every other action also returns true, so
                // the listener reports those as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = binding.etInput.getText().toString().trim();
                    if (StringUtils.isEmpty(input)) {
                        // The field's hint doubles as the prompt message when the trimmed input is
                        // empty, e.g. three spaces trim to an empty string and show the hint.
                        toast(binding.etInput.getHint().toString());
                        // Returning false reports the action as not handled, so the system's
                        // default handling for it can run.
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", input);
                    openActivity(ArticleListActivity.class, bundle);
                }
                return true;
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = binding.etInput.getText().toString().trim();
                if (StringUtils.isEmpty(input)) {
                    toast(binding.etInput.getHint().toString());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keywords", input);
                // Unlike the keyboard path, the button scopes the search to this category by
                // passing aid.
                bundle.putString("aid", aid);
                openActivity(ArticleListActivity.class, bundle);
            }
        });

        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/66e00607800bc"))
                .addParam("pid", aid)
                .addParam("keywords", binding.etInput.getText().toString())
                .build()
                .postAsync(new ICallback<MyBaseListResponse<ScienceChildrenModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ScienceChildrenModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // setList replaces the whole grid. No empty view is installed here, so
                            // an empty reply leaves the grid blank.
                            popularizationAdapter.setList(response.data);
                        } else {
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
