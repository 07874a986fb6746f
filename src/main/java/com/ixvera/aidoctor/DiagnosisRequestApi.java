/*
 * Constant relative paths for the item list, order creation and the order payment requests. The
 * class holds no logic; only the string values matter.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class DiagnosisRequestApi extends BaseRequestApi {

    //物品列表
    public static final String URL_ITEM_LIST = "/api/m7505/64184ac1cafc3";

    //创建订单
    public static final String URL_CREAT_ORDER = "/api/m7505/62c8038d96dab";

    public static final String URL_WX_PAY = "/api/m7505/62e335233b477";

    public static final String URL_PAY_ORDER = "/api/m7505/641ea9f00a6ae";

    public static final String URL_ALI_PAY = "/api/m7505/62e342a23919c";

}
