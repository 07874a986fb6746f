/*
 * Account-wide wallet totals and counters, with every amount, score and count held as a string
 * exactly as received, so any caller must parse a value before comparing or doing arithmetic with
 * it.
 */
package com.ixvera.aidoctor.wallet.model;

import java.io.Serializable;

public class WalletDetailsModel implements Serializable {

    public String aid;
    public String user_id;
    public String score;
    public String commission;
    public String user_money;
    public String withdrawal_money;
    public String freeze_money;
    public String share_money;
    public String total_revenue_money;
    public String discounts_money;
    public String total_order_commission_money;
    public String total_consumption_money;
    public String total_revenue_virtual_money;
    public String total_consumption_virtual_money;
    public String count_score;
    public String empirical;
    public String create_time;
}
