/*
 * Paged response envelope where success means code "1". The showMsg overload toasts msg only when
 * code is exactly "0", so other failure codes stay silent.
 */
package com.ixvera.aidoctor.base.http;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import java.io.Serializable;

public class MyBasePageListResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String time;
    public PageListData<T> data;

    public boolean isSucc() {
        return "1".equals(code);
    }

    public boolean isSucc(boolean showMsg) {
        if (showMsg && "0".equals(code)) {
            ToastUtils.show(AppManager.getAppManager().currentActivity(), msg);
        }
        return "1".equals(code);
    }
}
