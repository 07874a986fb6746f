/*
 * Gathers relative endpoint paths for account settings, passwords, verification codes, account
 * closing, privacy, reporting, feedback, help, blacklist and update checks. It holds only
 * constants, which callers turn into full request URLs through getUrl, reached via BaseRequestApi.
 * Several constants repeat another constant's path as a separate literal, so editing one leaves
 * its twin unchanged.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

/**
 * Extending BaseRequestApi adds no fields here; it lets callers reach the shared getUrl helper
 * through this class name, as WelComeGuidActivity does with HomeRequestApi.getUrl. The two privacy
 * paths use a different prefix from the rest, and every path is a full literal, so changing the
 * common prefix means editing each string.
 */
public class SettingsRequestApi extends BaseRequestApi {

    //关于我们
    public static final String URL_ABOUT_US = "/api/m7505/60d9aaf19f356";
    //用户协议
    public static final String URL_AGREEMENT_REGISTER = "/api/m7505/637c458b131e3";
    //忘记密码
    public static final String URL_FORGET_PWD = "/api/m7505/5caeeba9866aa";
    //验证码
    public static final String URL_CODE = "/api/m7505/5b5bdc44796e8";
    //修改手机号
    public static final String URL_MODIFY_PHONE = "/api/m7505/5f6c915d69d1f";
    //校验验证码
    public static final String URL_CHECK = "/api/m7505/5f6db4db8abcf";
    //设置修改密码状态
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/m7505/5f69e0271835d";
    //修改密码
    public static final String URL_MODIFY_PWD = "/api/m7505/5f69e1b6a9b68";
    //使用密码修改
    public static final String URL_MODIFY_BY_PWD = "/api/m7505/5f69dfd20a8c5";
    /**
     * Same path as URL_MODIFY_BY_PWD above. Likewise URL_AGREEMENT_REASON repeats
     * URL_AGREEMENT_REGISTER, and URL_CODE, URL_FILE_UPLOAD and URL_CHECK repeat
     * WalletRequestApi's URL_CODE, URL_UP_FILE and URL_VALIDATE_CODE.
     */
    public static final String URL_MODIFY_PWD_PAY = "/api/m7505/5f69dfd20a8c5";

    //设置/保存密码
    public static final String URL_CHANGE_PASSWORD = "/api/m7505/5da9ab4c4c7af";
    //检验密码（注销账号第二步时用到）
    public static final String URL_CHECK_PWD = "/api/m7505/5f64a4d364b44";
    //清除账号是否存在审核中注销记录
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "/api/m7505/637c4d70d3aa8";
    //账号注销注销
    public static final String URL_ACCOUNT_SUBMIT = "/api/m7505/60fa2181a3e84";
    //隐私协议
    public static final String URL_AGREEMENT_REASON = "/api/m7505/637c458b131e3";

    //获取隐私权列表
    public static final String URL_PRIVACY_GET = "/clothing-app/api/v1/user/individualCenter/getList";
    //保存隐私权设置
    public static final String URL_PRIVACY_SET = "/clothing-app/api/v1/user/individualCenter/setList";

    //获取举报类型
    public static final String URL_REPORT_TYPE = "/api/m7505/5f69f1f763654";
    //上传问题描述图片
    public static final String URL_FILE_UPLOAD = "/api/m7505/62ddf0e4eadde";
    //举报
    public static final String URL_REPORT_TO = "/api/m7505/6177ca8142d1c";

    //获取反馈类型
    public static final String URL_FEEDBACK_TYPE = "/api/m7505/6414719bdc956";
    //意见反馈首页
    public static final String URL_FEEDBACK_TO = "/api/m7505/6414724b96f3f";
    //意见反馈记录
    public static final String URL_FEEDBACK_RECORD = "/api/m7505/641472eb35317";

    //系统信息列表
    public static final String URL_SYSTEM_INFO = "/api/m7505/64cdb895b79ba";

    //联系我们
    public static final String URL_CONTACT_US = "/api/m7505/6618f024e2974";
    //阿里云oss访问凭证
    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "/api/m7505/60e02e247b18e";

    //帮助中心列表
    public static final String URL_HELPER_LIST = "/api/m7505/64219a95b6200";
    //帮助中心详情
    public static final String URL_HELPER_DETAIL = "/api/m7505/64219c5dc8d0d";
    //是否设置密码
    public static final String URL_IS_SET_PWD = "/api/m7505/663756579e4e6";
    //设置
    public static final String URL_SETTING_CONFIG = "/api/m7505/644a44ac7e26d";
    //黑名单用户列表
    public static final String URL_BLACK_USER_LIST = "/api/m7505/644104445599e";
    //黑名单用户移除
    public static final String URL_BLACK_USER_REMOVE = "/api/m7505/643e3c209d344";
    //检测更新
    public static final String URL_CHECK_UPDATE = "/api/m7505/6423fb49bc82c";
    //关于我们
    public static final String URL_INFO = "/api/m7505/64534cbb2c352";
}
