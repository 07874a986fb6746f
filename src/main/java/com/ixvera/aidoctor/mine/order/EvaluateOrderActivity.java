/*
 * A rating screen for one order. It reads the order id from the "aid" intent extra and keeps the
 * star value in score as it changes. On submit it posts aid, score and the typed text. It always
 * toasts the server's message and finishes only when the server reports success.
 */
package com.ixvera.aidoctor.mine.order;

import android.view.View;

import com.ixvera.aidoctor.MineRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.mine.databinding.ActivityEvaluateOrderBinding;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class EvaluateOrderActivity extends BaseStateActivity<ActivityEvaluateOrderBinding> {
    private String aid;
    /**
     * Holds the latest star value from the rating bar. It stays 0 if the user never touches the
     * stars.
     */
    private float score;
    @Override
    protected void initViewsAndEvents() {
        initTitle("评价", Title.BLACK_TITLE);
        // OrderListFragment's evaluate action puts the order id under this key. If the extra is
        // absent, getStringExtra returns null.
        aid=getIntent().getStringExtra("aid");
        binding.rbCommentStar.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float num, int size) {
                score=num;
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
    private void submit(){
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/66e16fa177dd0"))
                .addParam("aid",aid)
                .addParam("score",score)
                .addParam("evaluate",binding.etInput.getText().toString())
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        // On a rejected submission the screen stays open, so the user can edit and
                        // submit again.
                        if (data.isSucc()){
                            finish();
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
