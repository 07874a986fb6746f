/*
 * Serializable order summary in which every field is a string, including status and order_type
 * codes each paired with a _name field, two address fields, shop_price, and a contact name and
 * mobile.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class OrderModel implements Serializable {
    public String aid;
    public String status;
    public String status_name;
    public String get_address;
    public String go_address;
    public String order_sn;
    public String receive_time;
    public String shop_price;
    public String order_type;
    public String order_type_name;
    public String nickname;
    public String create_time;
    public String remark;
    public String mobile;
    public String name;
}
