/*
 * One recharge option, Serializable so RechargeActivity can hand the chosen one to PaymentActivity
 * as the item extra.
 */
package com.ixvera.aidoctor.wallet.model;

import java.io.Serializable;

public class RechargeModel implements Serializable {

    public String aid;
    public String name;
    public String payable_money;
    public String real_arrival_money;
    public String sort;
    public String create_time;
    /**
     * Screen-only selection flag set by RechargeActivity; at most one option in the list is true
     * at a time.
     */
    public boolean check;


}
