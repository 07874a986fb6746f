/*
 * Builds the request header map that carries the user token, and either returns it or installs it
 * on the shared NetSetting instance.
 */
package com.ixvera.aidoctor.base.utils;

import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.network.core.NetSetting;

import java.util.HashMap;

public class CommonConfig {


    public static HashMap getHeaders(){
        HashMap map = new HashMap();
        map.clear();
        // Logged-out users get an empty token string rather than no header.
        map.put("user-token", AccountManger.getInstance().isLogin()?AccountManger.getInstance().getUserToken():"");
        return map;
    }

    public static void setHeaders(){
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("user-token", AccountManger.getInstance().isLogin()?AccountManger.getInstance().getUserToken():"");
        NetSetting.getInstance().setHeaders(map);
    }

}
