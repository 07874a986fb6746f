/*
 * Gates three settings flows behind an SMS code sent to the account's current phone: login
 * password (ModifyType 1), pay password (2), or any other value for the bound phone. The code
 * button and the next button both go through CodePresenter, which reports back through the
 * ICodeView methods getCodeResponse and checkCodeResponse. After a code is accepted the screen
 * routes to the matching next screen, passing the entered code where that screen needs it, and
 * finishes.
 */
package com.ixvera.aidoctor.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.settings.bean.CodeResponse;
import com.ixvera.aidoctor.settings.databinding.ActivityModifyPwdBinding;
import com.ixvera.aidoctor.settings.presenter.CodePresenter;
import com.ixvera.aidoctor.settings.presenter.ICodeView;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.bean.BaseResponse;

/**
 * 修改密码  修改支付密码  修改绑定手机号码
 */
public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> implements ICodeView {

    //密码类型1  支付密码2  手机号码 3;
    private int mType;
    private String mobile;
    private CodePresenter codePresenter;
    /**
     * Only changes the title in the pay-password flow: 1 shows the set title, anything else the
     * modify title.
     */
    private int isModify;

    @Override
    protected void getIntentData(Intent intent) {
        // Without extras mType stays 0, which falls into the phone flow.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mType = bundle.getInt("ModifyType");
            isModify = bundle.getInt("isModify", 0);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        if (mType == 1) {
            initTitle("修改密码");
        } else if (mType == 2) {
            initTitle(isModify == 1 ? "设置支付密码" : "修改支付密码");
        } else {
            initTitle("修改绑定手机号");
        }

        // Without logged-in user info the screen asks to log in and closes.
        if (AccountManger.getInstance().getUserInfo() != null) {
            binding.tvPhone.setText(AccountManger.getInstance().getUserInfo().mobile + "");
        } else {
            toast("请先登录");
            finish();
        }
        codePresenter = new CodePresenter(this);
        // Both sending and checking use this stored phone, not a typed one.
        mobile = AccountManger.getInstance().getPhone();
        binding.tvChangePasswordCode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        // The same mType-to-type mapping is used here and when checking, so the two must stay in
        // step.
        if (v.getId() == R.id.tv_change_password_code) {
            if (mType == 1) {
                codePresenter.codeRequest(mobile, "2");
            } else if (mType == 2) {
                codePresenter.codeRequest(mobile, "6");
            } else {
                codePresenter.codeRequest(mobile, "4");
            }
        } else if (v.getId() == R.id.btn_next) {
            // The code is typed into a PasswordView; empty prompts to request one first, and fewer
            // than 4 characters is rejected.
            String code = binding.etText.getPassword().trim();
            if (TextUtils.isEmpty(code)) {
                toast("请先获取验证码");
                return;
            } else if (code != null && code.length() < 4) {
                toast("验证码不正确");
                return;
            }
            if (mType == 1) {
                codePresenter.checkCode(mobile, code, "2");
            } else if (mType == 2) {
                codePresenter.checkCode(mobile, code, "6");
            } else {
                codePresenter.checkCode(mobile, code, "4");
            }
        }
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // The countdown on the send button starts only when a response object arrived.
        if (response != null) {
            showToast(response.msg);
            new TimerUtil(binding.tvChangePasswordCode).timerStart();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse response) {
        // Response code 0 is the only value treated as rejection; anything else proceeds.
        if (response.code == 0) {
            toast(response.msg);
            return;
        }
        // The code is read again from the view, so it matches what was just checked unless edited
        // meanwhile.
        String code = binding.etText.getPassword().trim();
        if (mType == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", mType);
            bundle.putString("phone", mobile);
            bundle.putString("code", code);
            routeActivity("/settings/modify_password", bundle);
        } else if (mType == 2) {//支付密码修改

            // Step 2 plus a code makes ModifyPayPwdActivity skip the old-password entry and use
            // its code request.
            Bundle bundle = new Bundle();
            bundle.putInt("step", 2);
            bundle.putString("code", code);
            routeActivity("/settings/activity_modify_pwd_pay", bundle);
        } else {
            // The phone flow passes nothing on; ModifyPhoneActivity requests its own code for the
            // new number.
            routeActivity("/settings/modifyPhone");
        }
        // Finishing after routing keeps back on the next screen from returning to this gate.
        finish();
    }

}
