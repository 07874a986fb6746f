/*
 * Account and security menu with three rows that all route to settings screens. The activity
 * registers itself as the click listener for each row, and onClickEvent chooses a route by view
 * ID, passing ModifyType to say which credential is being changed: 1 for the login password, 2 for
 * the pay password, 3 for the phone number.
 */
package com.ixvera.aidoctor.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.settings.databinding.ActivityAccountSafeBinding;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
        binding.rlModifyPay.setOnClickListener(this);
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlModifyPhone.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.rl_modify_pwd) {
            Bundle bundle = new Bundle();
            // isModify is sent only with the login-password case.
            bundle.putInt("ModifyType", 1);
            bundle.putInt("isModify", 1);
            routeActivity("/settings/change_password", bundle);

        } else if (v.getId() == R.id.rl_modify_pay) {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 2);
            // The pay-password case uses the same route as the login-password case; only
            // ModifyType tells them apart.
            routeActivity("/settings/change_password", bundle);

        } else if (v.getId() == R.id.rl_modify_phone) {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 3);
            // The phone case goes to the modifyPwd route with ModifyType 3.
            routeActivity("/settings/modifyPwd", bundle);

        }
    }
}
