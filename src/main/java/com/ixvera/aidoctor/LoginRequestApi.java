/*
 * Relative paths for password, code, social and WeChat login, registration, password reset,
 * undoing a cancellation and requesting a verification code. Callers read them as static
 * constants.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class LoginRequestApi extends BaseRequestApi {

    //登录
    public static final String URL_LOGIN = "/api/m7505/5c78dbfd977cf";
    //微信登录的接口
    public static final String URL_WX_LOGIN = "/api/m7505/5d7660a421e69";
    //验证码登录
    public static final String URL_LOGIN_CODE = "/api/m7505/5c78dca45ebc1";
    //注册
    public static final String URL_REGISTER = "/api/m7505/5cad9f63e4f94";
    //忘记密码
    public static final String URL_FORGET_PWD = "/api/m7505/5caeeba9866aa";
    //社交登录
    public static final String URL_SOCIAL_LOGIN = "/api/m7505/5d7757d28d076";
    //取消注销
    public static final String URL_CANCEL_CANCELLATION = "/api/m7505/661a5adf8203b";

    //验证码
    public static final String URL_CODE = "/api/m7505/5b5bdc44796e8";


}
