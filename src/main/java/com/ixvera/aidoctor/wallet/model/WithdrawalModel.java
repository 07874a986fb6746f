/*
 * One withdrawal method with its fee and limits held as strings; only is_bind is an int and
 * compares numerically.
 */
package com.ixvera.aidoctor.wallet.model;

import java.io.Serializable;

public class WithdrawalModel implements Serializable {

    public String aid;
    public String method_name;
    public String method_code;
    public String method_check;
    public String thumb;
    public String rules;
    public String method_fee;
    public int is_bind;
    public String method_max;
    public String method_min;
}
