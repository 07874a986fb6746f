/*
 * One wallet change record; before_money, change_money and after_money are strings, so any
 * arithmetic on them needs parsing first.
 */
package com.ixvera.aidoctor.wallet.model;

import java.io.Serializable;

public class WalletModel implements Serializable {

    public String aid;
    public String change_money;
    public String before_money;
    public String after_money;
    public String remark;
    public String money_type;
    public String change_type;
    public String order_money;
    public String order_sn;
    public String sku_id;
    public String goods_id;
    public String create_time;
}
