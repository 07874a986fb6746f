/*
 * Relative paths for reading and editing the user profile, image upload, orders and their
 * evaluation, cancellation, deletion and editing, followed doctors and favourites. They are static
 * string constants with no logic.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class MineRequestApi extends BaseRequestApi {

    //用户信息
    public static final String URL_USER_INFO = "/api/m7505/5c78c4772da97";

    //根据code修改用户信息
    public static final String URL_EDIT_USER_INFO = "/api/m7505/5cb54af125f1c";
    //上传图片
    public static final String URL_UP_FILE = "/api/m7505/62ddf0e4eadde";

    //订单
    public static final String URL_ORDER = "/api/m7505/66e13fa1007bc";

    //订单评价
    public static final String URL_EVALUATE_ORDER = "/api/m7505/66e16fa177dd0";

    //取消订单
    public static final String URL_CANCEL_ORDER = "/api/m7505/62cb8b8438141";

    //删除订单
    public static final String URL_DELETE_ORDER = "/api/m7505/6447c3b69f234";

    //订单编辑
    public static final String URL_EDIT_ORDER = "/api/m7505/66e160a93ec01";

    //我的关注
    public static final String URL_DOCTORS_CONCERN = "/api/m7505/66e293431e61d";

    //收藏
    public static final String URL_COLL = "/api/m7505/66e298ee26215";

    /**
     * Same path as HomeRequestApi.URL_UPDATE_LOCATION; both constants must change together to keep
     * their callers on one endpoint.
     */
    public static final String URL_UPDATE_LOCATION = "/api/m7505/66ea494f98c07";

    public static final String URL_ORDER_CAN = "/api/m7505/641ae6544d2d5";
}
