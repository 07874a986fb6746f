/*
 * Order reply; PaymentActivity.pay passes its order_sn to the chosen payment call.
 */
package com.ixvera.aidoctor.wallet.model;

import java.io.Serializable;

public class RechageOrderModel implements Serializable {
    public String order_sn;
    public String payable_money;
}
