/*
 * Walks the user through cancelling their account across three panels: start, pick or write a
 * reason, and confirm. Reasons load from the server into the list with the first one preselected.
 * Tapping a reason sets mReasonID and mReason, or clears mReason and shows a free-text box for
 * either "other" entry. On Next, an empty mReason is filled from that box. Confirm opens a
 * two-button dialog whose right button posts the reason text and id, and on code 1 opens
 * SubmitAccountActivity with type 0 and closes this screen.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.settings.adapter.ClearReasonAdapter;
import com.ixvera.aidoctor.settings.bean.ClearReasonBean;
import com.ixvera.aidoctor.settings.bean.ReasonBean;
import com.ixvera.aidoctor.settings.databinding.ActivityClearAccountBinding;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClearAccountActivity extends BaseActivity<ActivityClearAccountBinding> {
    private ClearReasonAdapter mAdapter;
    /**
     * Reason text sent as cancel_reason. An empty string means an "other" entry is chosen and the
     * text must come from the edit box on Next.
     */
    private String mReason;
    /**
     * The chosen reason's aid, sent as cancel_type. It is set both by the first loaded item and by
     * every tap.
     */
    private String mReasonID;

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        binding.rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        binding.rcvReason.setAdapter(mAdapter);
        // The free-text box stays hidden until an "other" entry is picked, here or in the load
        // callback.
        binding.llWriteOther.setVisibility(View.GONE);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReasonBean reason = mAdapter.getData().get(position);
                mReasonID = reason.aid;
                // Both spellings of "other" are matched. Setting mReason to "" makes the Next
                // check read the typed text instead of the item name.
                if ("其他".equals(reason.name) || "其它".equals(reason.name)) {
                    binding.llWriteOther.setVisibility(View.VISIBLE);
                    mReason = "";
                } else {
                    binding.llWriteOther.setVisibility(View.GONE);
                    mReason = reason.name;
                    // Clearing the box keeps text typed for "other" from being picked up after the
                    // user switches to a named reason.
                    binding.edWriteReason.setText("");
                }
                mAdapter.setSelect(position);
            }
        });
        // Loads the reasons, which also preselects the first one, so a user who never taps can
        // still go on.
        getClearAccountData();

        binding.tvStartWriteClear.setOnClickListener(this);
        binding.tvCheckOk.setOnClickListener(this);
        binding.tvCheckCancel.setOnClickListener(this);
        binding.tvWriteNext.setOnClickListener(this);

    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_write_clear) {
            binding.llStartClear.setVisibility(View.GONE);
            binding.llWriteClear.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_write_next) {
            // Only an "other" choice leaves mReason empty. For example, the user picks "other" and
            // types a reason: mReason becomes that text and the flow moves to the confirm panel.
            if (StringUtils.isEmpty(mReason)) {
                if (binding.edWriteReason.getText().toString().length() > 0) {
                    mReason = binding.edWriteReason.getText().toString();
                }
                // With nothing typed, a toast is shown and the user stays on the reason panel.
                if (TextUtils.isEmpty(mReason)) {
                    toast("请填写注销原因");
                    return;
                }
            }
            binding.llWriteClear.setVisibility(View.GONE);
            binding.llCheckClear.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_check_ok) {
            // Only the right button acts: it sends the request. The left button does nothing here.
            twoButtonDialog().show("", "请再次确认，您已了解了注销风险，并要继续执行该操作？", "取消", "确定", new IDialogListener() {
                @Override
                public void rightClick() {
                    submitClearAccount();
                }

                @Override
                public void leftClick() {

                }
            });
        } else if (id == R.id.tv_check_cancel) {

            finish();
        }

    }

    /**
     * Wraps each string in a ClearReasonBean with its content set, building a local list.
     */
    public void setReasonData(List<String> strings) {
        List<ClearReasonBean> clearReasonBeans = new ArrayList<>();
        for (String reason : strings
        ) {
            ClearReasonBean bean = new ClearReasonBean();
            bean.content = reason;
            clearReasonBeans.add(bean);

        }


    }

    public void getClearAccountData() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/637c458b131e3"))
                .build().getAsync(new ICallback<MyBaseResponse<List<ReasonBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ReasonBean>> data) {
                        if (data != null) {
                            if (data.data != null && data.data.size() > 0) {
                                // Marks the first item selected in the bean itself, so the adapter
                                // draws it as chosen and the fields below match it.
                                data.data.get(0).isSelected = true;
                                mReason = data.data.get(0).name;
                                mReasonID = data.data.get(0).aid;
                                mAdapter.setNewInstance(data.data);
                                // Applies the same "other" handling as a tap, in case the first
                                // item is itself the "other" entry.
                                if ("其他".equals(mReason) || "其它".equals(mReason)) {
                                    binding.llWriteOther.setVisibility(View.VISIBLE);
                                    mReason = "";
                                }
                            }
                        }
                    }

                    // Failure is ignored. The list stays empty and mReasonID stays null.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Sends the current mReason and mReasonID. By this point the Next check has made sure mReason
     * is not empty.
     */
    public void submitClearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/637c4d70d3aa8"))
                .addParam("cancel_reason", mReason)
                .addParam("cancel_type", mReasonID)
                .build().postAsync(true, new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Only code 1 counts as success. Other codes leave the user on the confirm
                        // panel with no message.
                        if (data.code == 1) {
                            showToast("提交注销申请成功");
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",0);
                            openActivity(SubmitAccountActivity.class, bundle);
                            finish();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });


    }
}
