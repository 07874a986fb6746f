/*
 * Holds relative endpoint paths for the wallet, withdrawal accounts, records, recharge and payment
 * orders, as constants only. URL_UP_FILE, URL_CODE and URL_VALIDATE_CODE repeat the paths of
 * SettingsRequestApi's URL_FILE_UPLOAD, URL_CODE and URL_CHECK; each copy is a separate literal,
 * so editing one leaves the other unchanged.
 */
package com.ixvera.aidoctor;

import com.ixvera.aidoctor.base.app.BaseRequestApi;

public class WalletRequestApi extends BaseRequestApi {
    public static final String URL_WALLET = "/api/m7505/5c78c4772da97";
    //设置提现账户
    public static final String URL_SET_WITHDRAWAL_ACCOUNT = "/api/m7505/636cc0cc8d6cc";
    //提现账户
    public static final String URL_WITHDRAWAL_ACCOUNT = "/api/m7505/636cbb376d5d8";
    //获取用户可提现总额度-提现页面
    public static final String URL_WITHDRAWAL = "/api/m7505/636e4ff0626ef";
    //获取提现类型
    public static final String URL_WITHDRAWAL_TYPE = "/api/m7505/62fc4f70a9d44";
    //钱包记录列表
    public static final String URL_WALLET_RECORD = "/api/m7505/636dfee37deef";
    //获取充值规则
    public static final String URL_RECHARGE_RULES = "/api/m7505/636f522d2dbe9";
    //生成充值订单
    public static final String URL_RECHARGE_ORDERS = "/api/m7505/636f632a12277";
    public static final String URL_UP_FILE = "/api/m7505/62ddf0e4eadde";
    public static final String URL_CODE = "/api/m7505/5b5bdc44796e8";
    public static final String URL_VALIDATE_CODE = "/api/m7505/5f6db4db8abcf";
    //生成支付宝支付订单
    public static final String URL_ALI_PAY = "/api/m7505/62e342a23919c";
    //微信支付
    public static final String URL_WX_PAY = "/api/m7505/62e335233b477";
    public static final String URL_PAY_ORDER = "/api/m7505/641ea9f00a6ae";

}
