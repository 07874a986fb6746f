/*
 * Holds relative endpoint paths for workbench order actions (listing, evaluating, editing,
 * cancelling, deleting, cancellation records) and favourites, as constants only, resolved through
 * getUrl reached via BaseRequestApi.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class WorkbenchRequestApi extends BaseRequestApi {

    //订单列表
    public static final String URL_ORDER = "/api/m7505/66e13fa1007bc";

    //订单评价
    public static final String URL_EVALUATE_ORDER = "/api/m7505/66e16fa177dd0";

    //编辑订单
    public static final String URL_EDIT_ORDER = "/api/m7505/66e160a93ec01";

    //取消订单
    public static final String URL_CANCEL_ORDER = "/api/m7505/62cb8b8438141";

    //删除订单
    public static final String URL_DELETE_ORDER = "/api/m7505/6447c3b69f234";

    //订单取消记录
    public static final String URL_ORDER_CAN = "/api/m7505/641ae6544d2d5";

    //收藏
    public static final String URL_COLL = "/api/m7505/66e298ee26215";
}
