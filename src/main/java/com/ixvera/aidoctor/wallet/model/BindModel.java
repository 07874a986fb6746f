/*
 * Plain data holder for one bound account record; every field, including flags such as is_default
 * and status, is kept as a string exactly as received.
 */
package com.ixvera.aidoctor.wallet.model;

import java.io.Serializable;

public class BindModel implements Serializable {
    public String aid;
    public String account;
    public String real_name;
    public String qrcode_url;
    public String bank_name;
    public String bank_address;
    public String is_default;
    public String status;
    public String create_time;
    public String update_time;
    public String remark;
}
