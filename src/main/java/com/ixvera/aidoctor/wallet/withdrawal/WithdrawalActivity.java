/*
 * Runs a withdrawal form: the balance passed in the "money" extra caps the typed amount, three
 * method rows pick the payout channel, and a submit button posts the request. onReload fetches the
 * list of withdrawal methods. Each method's rules, minimum and bind flag are copied into tvTips,
 * method_min and is_bind when its row is tapped, and the wx row's entry is applied once loading
 * succeeds. Submitting checks that an amount was typed, that the chosen method is bound and that
 * the minimum is met, then posts; on success it opens WithdrawalSuccessActivity with the method
 * and amount and closes itself.
 */
package com.ixvera.aidoctor.wallet.withdrawal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.aidoctor.WalletRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.databinding.ActivityWithdrawalBinding;
import com.ixvera.aidoctor.wallet.model.WithdrawalModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseStateActivity<ActivityWithdrawalBinding> {

    //微信
    private Drawable wxDrawable;
    //支付宝
    private Drawable zfbDrawable;
    //银行卡
    private Drawable yhkDrawable;
    //选中
    private Drawable checkSelected;
    //未选中
    private Drawable checkUnSelected;

    //1-微信 2-支付宝 3-银行卡
    private int payType = 1;
    /**
     * Withdrawal methods loaded by onReload. This stays empty until that request succeeds, so
     * getWithdrawalModel finds nothing before then.
     */
    private List<WithdrawalModel> data = new ArrayList<>();
    /**
     * Minimum amount of the currently applied method model, kept as the server's string; unset
     * until a model has been applied.
     */
    private String method_min;
    //提现方式是否绑定 0-未绑定
    private int is_bind;

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现", Title.BLACK_TITLE);
        // The same balance string feeds the hint, the input cap and the "all" button.
        String user_money = getIntent().getStringExtra("money");
        binding.etMoney.setHint("当前余额 ￥" + user_money);
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing past the balance replaces the text with the full balance, e.g. balance
            // "50.00" and typed "60" gives "50.00". setText calls this watcher again, but the
            // amount then equals the balance, so it does not repeat.
            @Override
            public void afterTextChanged(Editable s) {
                //输入金额不能超过可提现金额
                double amount = StringUtils.toDouble(s.toString());
                double balance = StringUtils.toDouble(user_money);
                if (amount > balance) {
                    binding.etMoney.setText(user_money);
                    // setText puts the cursor back at the start, so it is moved to the end of the
                    // new text.
                    binding.etMoney.setSelection(user_money.length());
                }
            }
        });
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etMoney.setText(user_money);
                binding.etMoney.setSelection(user_money.length());
            }
        });
        // The three method rows and the submit button share this activity as listener and are
        // handled by view id in onClickEvent.
        binding.tvWx.setOnClickListener(this);
        binding.tvZfb.setOnClickListener(this);
        binding.tvYhk.setOnClickListener(this);
        binding.tvWithdrawal.setOnClickListener(this);
        initView();
        // The progress view stays up until onReload answers or fails and calls showContentView.
        this.showProgressView("");
    }

    /**
     * setCompoundDrawables uses each drawable's own bounds, so bounds are set here to the minimum
     * size. This must run before any row is tapped, or the row icons have no size.
     */
    private void initView() {
        wxDrawable = getResources().getDrawable(R.mipmap.ic_bind_wx);
        zfbDrawable = getResources().getDrawable(R.mipmap.ic_bind_zfb);
        yhkDrawable = getResources().getDrawable(R.mipmap.ic_bind_yhk);
        checkSelected = getResources().getDrawable(R.mipmap.ic_check_selected);
        checkUnSelected = getResources().getDrawable(R.mipmap.ic_check_unselect_gray);

        wxDrawable.setBounds(0, 0, wxDrawable.getMinimumWidth(), wxDrawable.getMinimumHeight());
        zfbDrawable.setBounds(0, 0, zfbDrawable.getMinimumWidth(), zfbDrawable.getMinimumHeight());
        yhkDrawable.setBounds(0, 0, yhkDrawable.getMinimumWidth(), yhkDrawable.getMinimumHeight());
        checkUnSelected.setBounds(0, 0, checkUnSelected.getMinimumWidth(), checkUnSelected.getMinimumHeight());
        checkSelected.setBounds(0, 0, checkSelected.getMinimumWidth(), checkSelected.getMinimumHeight());
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_withdrawal) {
            //提现
            String etMoney = binding.etMoney.getText().toString();
            if (StringUtils.isEmpty(etMoney)) {
                toast("请输入提现金额");
                return;
            }
            // Checks run in order: empty amount, then unbound method, then minimum. Each failure
            // shows a toast and stops before any request.
            if(is_bind == 0){
                String warm;
                switch (payType) {
                    case 1:
                        warm = "未绑定微信账号,请先绑定";
                        break;
                    case 2:
                        warm = "未绑定支付宝账号,请先绑定";
                        break;
                    case 3:
                        warm = "未绑定银行卡账号,请先绑定";
                        break;
                    default:
                        warm = "未绑定账号,请先绑定";
                        break;
                }
                toast(warm);
                return;
            }
            // Compared as numbers, e.g. method_min "10" and typed "5" shows "最少提现10" and no
            // request is sent.
            if (StringUtils.toDouble(etMoney) < StringUtils.toDouble(method_min)) {
                toast("最少提现" + method_min);
                return;
            }
            // payType 1, 2 and 3 become the account_type values "wx", "alipay" and "bank".
            String accountType = "";
            if (payType == 1) {
                accountType = "wx";
            } else if (payType == 2) {
                accountType = "alipay";
            } else if (payType == 3) {
                accountType = "bank";
            }
            withdrawal(accountType);
        } else if (view.getId() == R.id.tv_wx) {
            //微信
            payType = 1;
            // Each row tap redraws all three rows, keeping the left icon and putting the selected
            // check only on the tapped row, so the rows act as one choice.
            binding.tvWx.setCompoundDrawables(wxDrawable, null, checkSelected, null);
            binding.tvZfb.setCompoundDrawables(zfbDrawable, null, checkUnSelected, null);
            binding.tvYhk.setCompoundDrawables(yhkDrawable, null, checkUnSelected, null);
            // If the list has not loaded or has no entry with this aid, payType changes but the
            // previous tips, minimum and bind flag stay as they were.
            WithdrawalModel wxModel = getWithdrawalModel("6");
            if (wxModel != null) {
                binding.tvTips.setText("注：" + wxModel.rules);
                method_min = wxModel.method_min;
                is_bind = wxModel.is_bind;
            }
        } else if (view.getId() == R.id.tv_zfb) {
            //支付宝
            payType = 2;
            binding.tvWx.setCompoundDrawables(wxDrawable, null, checkUnSelected, null);
            binding.tvZfb.setCompoundDrawables(zfbDrawable, null, checkSelected, null);
            binding.tvYhk.setCompoundDrawables(yhkDrawable, null, checkUnSelected, null);
            WithdrawalModel zfbModel = getWithdrawalModel("7");
            if (zfbModel != null) {
                binding.tvTips.setText("注：" + zfbModel.rules);
                method_min = zfbModel.method_min;
                is_bind = zfbModel.is_bind;
            }
        } else if (view.getId() == R.id.tv_yhk) {
            //银行卡
            payType = 3;
            binding.tvWx.setCompoundDrawables(wxDrawable, null, checkUnSelected, null);
            binding.tvZfb.setCompoundDrawables(zfbDrawable, null, checkUnSelected, null);
            binding.tvYhk.setCompoundDrawables(yhkDrawable, null, checkSelected, null);
            WithdrawalModel yhkModel = getWithdrawalModel("8");
            if (yhkModel != null) {
                binding.tvTips.setText("注：" + yhkModel.rules);
                method_min = yhkModel.method_min;
                is_bind = yhkModel.is_bind;
            }
        }
    }

    @Override
    public void onReload() {
        // Loads the method list; the progress view shown at startup is removed on every outcome.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/62fc4f70a9d44"))
                .build()
                .postAsync(new ICallback<MyBaseListResponse<WithdrawalModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<WithdrawalModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            WithdrawalActivity.this.data = data.data;
                            // Applies the "6" entry, which matches the default payType 1 and the
                            // wx row; the check drawables are not touched here.
                            if (!WithdrawalActivity.this.data.isEmpty()) {
                                WithdrawalModel wxModel = getWithdrawalModel("6");
                                if (wxModel != null) {
                                    binding.tvTips.setText("注：" + wxModel.rules);
                                    method_min = wxModel.method_min;
                                    is_bind = wxModel.is_bind;
                                }
                            }
                        } else {
                            // A refused answer still shows the content, leaving data empty so that
                            // row taps find no model.
                            showContentView();
                            toast(data.msg);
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
     * Sends the raw field text as cash_fee, after the checks in onClickEvent have passed.
     */
    private void withdrawal(String accountType) {
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636e4ff0626ef"))
                .addParam("account_type", accountType)
                .addParam("cash_fee", binding.etMoney.getText().toString())
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown on both success and refusal.
                        toast(data.msg);
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            // The method code and amount go as the "type" and "money" extras.
                            // finish removes this form, so going back does not return to it.
                            bundle.putInt("type", payType);
                            bundle.putString("money", binding.etMoney.getText().toString());
                            openActivity(WithdrawalSuccessActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Linear search that returns the first entry whose aid equals the given one, or null when
     * there is none or the list is empty.
     */
    private WithdrawalModel getWithdrawalModel(String aid) {
        for (int i = 0; i < data.size(); i++) {
            if (aid.equals(data.get(i).aid)) {
                return data.get(i);
            }
        }
        return null;
    }
}
