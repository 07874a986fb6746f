/*
 * Shows one article chosen by the aid extra: its title, read count, collect state and HTML
 * content, which is loaded into a WebView. The like icon is hidden when the type extra is 1.
 * Tapping the icon sends a collect toggle request whose reply triggers onReload, so the icon is
 * redrawn from the server's is_collect value rather than flipped locally.
 */
package com.ixvera.aidoctor.science;

import android.view.View;

import com.ixvera.aidoctor.ScienceRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.utils.WebViewUtils;
import com.ixvera.aidoctor.science.databinding.ActivityArticleDetailsBinding;
import com.ixvera.aidoctor.science.model.ScienceDetailsModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class ArticleDetailsActivity extends BaseStateActivity<ActivityArticleDetailsBinding> {
    private String aid;

    @Override

    protected void initViewsAndEvents() {
        initTitle("文章详情", BaseStateActivity.Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        // getIntExtra falls back to 0, so a caller that passes no type, such as the article lists,
        // gets a visible like icon.
        if (getIntent().getIntExtra("type", 0) == 1){
            binding.ivLike.setVisibility(View.GONE);
        }else {
            binding.ivLike.setVisibility(View.VISIBLE);
        }
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/66e002463da87"))
                .addParam("aid", aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse<ScienceDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ScienceDetailsModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            binding.tvTitle.setText(response.data.title);
                            binding.tvSee.setText(response.data.look_num + "已读");
                            // Only is_collect equal to 1 shows the selected icon; any other value
                            // shows the default one.
                            if (response.data.is_collect == 1) {
                                binding.ivLike.setImageResource(R.drawable.ic_like_select);
                            } else {
                                binding.ivLike.setImageResource(R.drawable.ic_like_deft);
                            }
                            WebViewUtils.webViewLoadContent(mActivity, binding.web, response.data.content);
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

    /**
     * The same aid is sent here under the popularscience_id parameter name.
     */
    private void toggleCollect() {
        ProRequest.get(mActivity)
                .setUrl(ScienceRequestApi.getUrl("/api/m7505/66e001d3e0176"))
                .addParam("popularscience_id", aid)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        // The reply message is toasted and the details are reloaded without
                        // checking isSucc, so both server outcomes refresh the view; a transport
                        // failure does neither.
                        toast(response.msg);
                        onReload();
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
