/*
 * Response envelope with a list payload, where success means the string code equals "1". The
 * showMsg overload toasts msg on the current activity for every other code, null included.
 */
package com.ixvera.aidoctor.base.http;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class MyBaseListResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String time;
    public List<T> data;

    public boolean isSucc() {
        return "1".equals(code);
    }

    /**
     * Unlike the page-list envelope, which toasts only on "0", this toasts on any code other than
     * "1".
     */
    public boolean isSucc(boolean showMsg) {
        if (showMsg && !"1".equals(code)) {
            ToastUtils.show(AppManager.getAppManager().currentActivity(), msg);
        }
        return "1".equals(code);
    }
}
