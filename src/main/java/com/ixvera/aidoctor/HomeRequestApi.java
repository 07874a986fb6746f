/*
 * Relative request paths for the hospital, department and doctor screens, help requests and their
 * evaluations, message counts and details, banners, gold and doctor follows. Each is a plain
 * string constant, so editing a value changes the endpoint reached by every caller that uses it.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class HomeRequestApi extends BaseRequestApi {

    /**
     * Same path as MineRequestApi.URL_UPDATE_LOCATION; changing one without the other sends the
     * two callers to different endpoints.
     */
    public static final String URL_UPDATE_LOCATION = "/api/m7505/66ea494f98c07";

    //医院详情
    public static final String URL_HOSPITAL_DETAILS = "/api/m7505/66e2b83ad972d";
    //科室详情
    public static final String URL_DEPARTMENT_DETAILS = "/api/m7505/66e55285b956b";
    //医生详情
    public static final String URL_DOCTOR_DETAILS = "/api/m7505/66cc27653e235";
    //求助列表
    public static final String URL_HELP_LIST = "/api/m7505/66d577b3e980d";
    //求助推荐
    public static final String URL_HELP_RECOMMENDED = "/api/m7505/66d6dd174ffe0";
    //台头推荐
    public static final String URL_AI_HELP_RECOMMENDED = "/api/m7505/67077ae84083a";

    //求助评价
    public static final String URL_HELP_EVALUATION = "/api/m7505/66e542dad7afd";
    //求助详情评价
    public static final String URL_HELP_EVALUATION_DETAIL = "/api/m7505/66e546d184dc9";

    //医生列表
    public static final String URL_DOCTOR_LIST = "/api/m7505/66e5545477eb9";

    //消息数量
    public static final String URL_MSG_NUM = "/api/m7505/64241ca6cf066";

    //消息列表
    public static final String URL_MSG_LIST = "/api/m7505/6415752f56d0f";

    //消息列表阅读
    public static final String URL_MSG = "/api/m7505/6424235abdc3c";

    //消息详情
    public static final String URL_MSG_DETAILS = "/api/m7505/641576c24de11";

    //求助提交
    public static final String URL_SUBMIT_REQUEST_HELP = "/api/m7505/66c5b47723118";

    //轮播图
    public static final String URL_BANNER = "/api/m7505/641e624160dd0";

    //金币
    public static final String URL_GOLD = "/api/m7505/66ea7b9170281";

    //医生点赞关注
    public static final String URL_DOCTOR_ATT = "/api/m7505/66e289e836b8e";

    //评价医院医生
    public static final String URL_EVALUATE_HOSPIDOC = "/api/m7505/6706325a49c45";


}
