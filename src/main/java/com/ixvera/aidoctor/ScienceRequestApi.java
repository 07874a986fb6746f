/*
 * Holds relative endpoint paths for the popular-science screens as constants only, with no logic;
 * like the paths in the sibling request classes, they are passed through the getUrl helper that
 * these classes reach by extending BaseRequestApi.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class ScienceRequestApi extends BaseRequestApi {

    //科普栏目列表
    public static final String URL_SCIENCE_CLASS  = "/api/m7505/66dff3e7a10e4";
    // 科普列表项
    public static final String URL_SCIENCE_LIST  = "/api/m7505/66dfff82d4879";
    // 科普详情-模型
    public static final String URL_SCIENCE_MODEL  = "/api/m7505/66dffe500c525";
    // 科普栏目-项
    public static final String URL_SCIENCE_CLASS_ONE  = "/api/m7505/66e00607800bc";
    //科普收藏
    public static final String URL_SCIENCE_COLL  = "/api/m7505/66e001d3e0176";
    //科普文章详情
    public static final String URL_SCIENCE_DETALIS  = "/api/m7505/66e002463da87";
    //开启美丽科普——美丽首页接口
    public static final String URL_POPULAR_SCIENCE  = "/api/m7505/6704e49f3d7e4";

}
