/*
 * Result screen after an account-deletion request. The "type" extra picks the status text and the
 * image, and a fixed review notice is then placed in tvDescribe. Tapping the logout view or
 * pressing back both log the user out and route to the login screen.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.databinding.ActivitySubmitAccountBinding;

/**
 * 注销账号------>注销申请提交成功-->审核中
 */

public class SubmitAccountActivity extends BaseActivity<ActivitySubmitAccountBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        // A missing extra defaults to 1, which selects the in-progress branch.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            String describe = getIntent().getStringExtra("describe");
            binding.tvStatus.setText("处理中");
            binding.ivStatus.setImageResource(R.mipmap.ic_result_success);
            binding.tvDescribe.setText(describe);
        } else {
            binding.tvStatus.setText("注销申请提交成功！");
            binding.ivStatus.setImageResource(R.mipmap.ic_result_success);
        }
        binding.tvDescribe.setText("我们工作人员将会在7个工作日内对您的账号进行审核，审核通\n过后，账号将会被注销，请知悉");
        binding.tvLogout.setOnClickListener(this);
    }

    /**
     * Only tvLogout is registered, so any event reaching here logs the user out, with a toast,
     * before routing to login.
     */
    @Override
    public void onClickEvent(View v) {
        showToast("退出成功");
        AccountManger.getInstance().logout();
        routeActivity("/login/login");
        routeFinishOtherActivity("/login/login");
    }

    /**
     * super is not called, so back does not simply close this screen. It logs out and routes to
     * login like the logout tap, but without the toast.
     */
    @Override
    public void onBackPressed() {
        AccountManger.getInstance().logout();
        routeActivity("/login/login");
        routeFinishOtherActivity("/login/login");
    }
}
