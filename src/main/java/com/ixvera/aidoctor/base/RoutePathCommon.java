/*
 * Collects the route strings passed to ARouter for screens and fragments, grouped by feature. Each
 * value has the form /group/name. ARouter treats the first segment as a group whose routes are
 * loaded together, and the whole string as the lookup key. A value must therefore match, character
 * for character and case included, the path its destination declares. Callers such as
 * BaseStateFragment.routeActivity take these constants in place of literals.
 */
package com.ixvera.aidoctor.base;

/**
 * 用于路由跳转标记
 */
public class RoutePathCommon {

    //==========================================公共模块==========================================

    /**
     * 主页面
     */
    public static final String ACTIVITY_MAIN = "/main/main";

    /**
     * 工作台主页面
     */
    public static final String ACTIVITY_WORKBENCH_MAIN = "/main/workbench_main";

    /**
     * 反馈页面
     */
    public static final String ACTIVITY_FEEDBACK = "/settings/feed_back";

    /**
     * 设置
     */
    public static final String ACTIVITY_SETTINGS = "/settings/settings";

    /**
     * 助手
     */
    public static final String ACTIVITY_HELPER = "/settings/helper";

    /**
     * 登录
     */
    public static final String ACTIVITY_LOGIN = "/login/login";

    /**
     * 城市定位
     */
    public static final String ACTIVITY_CITY = "/city/city";

    /**
     * 忘记密码
     */
    public static final String ACTIVITY_FORGET_PWD = "/login/forget";

    /**
     * 注册
     */
    public static final String ACTIVITY_REGISTER = "/login/register";

    /**
     * 搜索结果
     */
    public static final String ACTIVITY_SEARCH_RESULT = "/search/result";

    /**
     * 反馈记录
     */
    public static final String ACTIVITY_Feedback_Record = "/settings/feedback_record";

    /**
     * 关于我们
     */
    public static final String ACTIVITY_ABOUT_US = "/settings/about";


    /**
     * 个人主页
     */
    public static final String ACTIVITY_PERSON_DETAIL = "/mine/person_detail";


    //==========================================主页模块==========================================

    /**
     * 添加设备
     */
    public static final String ACTIVITY_ADD_DEVICE = "/home/add_device";

    /**
     * 设备详情
     */
    public static final String ACTIVITY_DEVICE_DETAILS = "/home/device_details";

    /**
     * 抖音视频
     */
    public static final String ACTIVITY_TIKTOK = "/home/tiktok";

    /**
     * 动态列表
     */
    public static final String ACTIVITY_DYNAMIC_LIST = "/home/dynamic_list";

    /**
     * 新增上传
     */
    public static final String ACTIVITY_MY_UPLOADS = "/myUploads/uploads";

    /**
     * 结单支付
     */
    public static final String ACTIVITY_PAY_ORDER = "/myUploads/pay_order";

    /**
     * 报告单
     */
    public static final String ACTIVITY_REPORT = "/home/report";


    /**
     * 添加地址
     */
    public static final String ACTIVITY_ADD_ADDRESS = "/address/add";

    /**
     * 会员
     */
    public static final String ACTIVITY_MEMBER = "/member/select";


    /**
     * A fragment route: ARouter's navigation() returns the fragment instance for it instead of
     * starting a screen.
     */
    public static final String FRAGMENT_MESSAGE = "/message/message";

    // 用于路由跳转资讯科普标记


    /**
     * 循证医学科普详情（疾病，文章通用）
     */
    public static final String ACTIVITY_MEDICAL_CONDITION_DETALIS = "/science/medical_condition_detalis";


    /**
     * 用于路由跳转首页模块标记
     */
    public static final String FRAGMENT_HOME = "/home/home";
    /**
     * Shares the home group with ACTIVITY_TIKTOK but has a different name segment, so the two
     * resolve to separate destinations.
     */
    public static final String FRAGMENT_TIKTOK = "/home/tiktok_fragment";
    /**
     * Lives in the main group alongside ACTIVITY_MAIN and ACTIVITY_WORKBENCH_MAIN.
     */
    public static final String FRAGMENT_DEMO = "/main/demo";
    public static final String FRAGMENT_SCIENCE = "/science/science";
    public static final String FRAGMENT_MINE = "/mine/mine";
    /**
     * The name segment is index; the design group is shared with ACTIVITY_DESIGN_DETAIL.
     */
    public static final String FRAGMENT_DESIGN = "/design/index";
    public static final String FRAGMENT_DIAGNOSIS = "/diagnosis/diagnosis";
    /**
     * Uses the workbench group, while ACTIVITY_WORKBENCH_MAIN sits in the main group.
     */
    public static final String FRAGMENT_WORKBENCH = "/workbench/workbench";
    /**
     * The fragment and activity message-center routes differ only in their name segment, fragment_
     * versus activity_.
     */
    public static final String FRAGMENT_MESSAGE_CENTER = "/message/fragment_message_center";


    /**
     * 用于路由消息中心标记
     */
    public static final String ACTIVITY_SERVICE_DESIGN = "/message/service_design";
    public static final String ACTIVITY_MESSAGE_CENTER = "/message/activity_message_center";
    /**
     * These name segments use class-style capitals, and because matching is case-sensitive the
     * destination must declare exactly this spelling.
     */
    public static final String ACTIVITY_NOTICE_DETAIL = "/message/NoticeDetailActivity";
    public static final String ACTIVITY_NOTICE_LIST = "/message/NoticeListActivity";

    /**
     * Single video screen in the home group, separate from both tiktok routes.
     */
    public static final String ACTIVITY_SINGLE_VIDEO = "/home/single_video";

    // 用于路由跳转搜索模块标记
    public static final String ACTIVITY_SEARCH = "/search/search";


    // 我的模块
    public static final String ACTIVITY_VEHICLE_MANAGEMENT = "/mine/vehicle_management";
    /**
     * In the mine group, whereas ACTIVITY_DYNAMIC_LIST uses the home group, so the two are
     * distinct keys.
     */
    public static final String ACTIVITY_DYNAMIC_INDEX = "/mine/dynamic_index";




    // 帮助申请
    public static final String ACTIVITY_HELP_RECORD = "/home/help_record";


    // 地址列表
    public static final String ACTIVITY_ADDRESS = "/address/list";

    // 钱包
    public static final String ACTIVITY_WALLET = "/wallet/wallet";
    /**
     * Payment and recharge share the wallet group with ACTIVITY_WALLET.
     */
    public static final String ACTIVITY_PAYMENT = "/wallet/payment";
    public static final String ACTIVITY_RECHARGE = "/wallet/recharge";

    // 医院模块
    public static final String ACTIVITY_HOSPITAL_DETAILS = "/home/hospital_details";

    // 地图
    public static final String ACTIVITY_SELECT_LOCATION = "/map/select";
    /**
     * /map/city is a separate key from ACTIVITY_CITY's /city/city.
     */
    public static final String ACTIVITY_SELECT_CITY = "/map/city";

    //个人设置
    public static final String ACTIVITY_MODIFY_PHONE = "/settings/modifyPhone";
    /**
     * modifyPwd here and modify_password, modify_old and change_password below are four distinct
     * keys in the settings group.
     */
    public static final String ACTIVITY_MODIFY_PWD = "/settings/modifyPwd";
    /**
     * The name segment keeps the activity_ prefix, unlike its neighbours, and callers must use it
     * as written.
     */
    public static final String ACTIVITY_MODIFY_PWD_PAY = "/settings/activity_modify_pwd_pay";
    public static final String ACTIVITY_CONTACT_US = "/settings/contact_us";

    public static final String ACTIVITY_ACCOUNT_SAFE = "/settings/safe";

    public static final String ACTIVITY_MODIFY_PASSWORD = "/settings/modify_password";

    public static final String ACTIVITY_MODIFY_OLD = "/settings/modify_old";

    public static final String ACTIVITY_MODIFY = "/settings/change_password";
    // 订单
    public static final String ACTIVITY_MINE_AFTER_SALES = "/order/order_after_sale";
    /**
     * MY_PURCHASE and PURCHASE_MY point to my_purchase and purchase_my, two different keys.
     */
    public static final String ACTIVITY_MY_PURCHASE = "/order/my_purchase";
    public static final String ACTIVITY_PURCHASE_MY = "/order/purchase_my";

    /**
     * /order/pay differs from ACTIVITY_PAY_ORDER's /myUploads/pay_order and from ACTIVITY_PAYMENT
     * in the wallet group.
     */
    public static final String ACTIVITY_ORDER_PAY = "/order/pay";

    public static final String ACTIVITY_ORDER = "/order/order_list";


    /**
     * Same string as ACTIVITY_GOODS_ORDER_DETAILS in the order module block, so both constants
     * open one destination.
     */
    public static final String ACTIVITY_ORDER_DETAIL = "/order/order_detail";

    public static final String ACTIVITY_DESIGN_DETAIL = "/design/detail";

    /**
     * The group here is home, while ACTIVITY_DESIGN_DETAIL uses design.
     */
    public static final String ACTIVITY_DESIGN_DYNAMIC_DETAIL = "/home/design_dynamic_detail";

    public static final String ACTIVITY_DOCTOR_DETAILS = "/home/doctor_details";

    /**
     * Shares the science group with ACTIVITY_MEDICAL_CONDITION_DETALIS and FRAGMENT_SCIENCE.
     */
    public static final String ACTIVITY_ARTICLE_DETAILS = "/science/article_details";

    // 订单模块

    public static final String ACTIVITY_GOODS_ORDER_DETAILS = "/order/order_detail";

    public static final String ACTIVITY_ORDER_CONFIRM = "/order/order_confirm";

    public static final String ACTIVITY_ORDER_POST_SALE = "/order/order_post_sale";

    public static final String ACTIVITY_MINE_EVALUATION = "/order/order_mine_evaluation";

    /**
     * The name segment is camel case, unlike the other order routes.
     */
    public static final String ACTIVITY_COMMODITY_EVALUATION = "/order/CommodityEvaluationActivity";

    public static final String ACTIVITY_REFUND_ORDER_DETAIL = "/order/order_refund_detail";

    //评价
    public static final String ACTIVITY_EVALUATE_ORDER = "/mine/evaluate_order";

    /**
     * Path /home/train in the home group.
     */
    public static final String ACTIVITY_TRAIN_DETAIL = "/home/train";

    // 物流详情
    public static final String ACTIVITY_VIEW_LOGISTICS = "/order/order_view_logistics";

}
