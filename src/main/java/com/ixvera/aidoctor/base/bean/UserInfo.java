/*
 * Serializable user profile holding account, contact, profile, balance and level fields, mostly as
 * strings. gender, is_cancel and is_new are ints, client_id is an untyped Object, and
 * distributor_info is an unparameterised list, so code reading those last two must check their
 * types itself.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    public String id;
    public String user_group;
    public String account;
    public String password;
    public String user_token;
    public String nickname;
    public String real_name;
    public String avatar;
    public String hobby;
    public String login_url;
    public String email;
    /**
     * gender is an int code, and no mapping for its values is defined here.
     */
    public int gender;
    public String birthday;
    public String mobile;
    public String age;
    public String address;
    public String introduction;
    public String phone;
    public String coupon;
    public String total_money;
    public String score;
    public String user_money;
    public String freeze_money;
    public String is_pay_password;
    public String certified;
    public String userlevel_id;
    public String is_close;
    public String _mobile;
    public String userlevel_name;
    public String total_consumption_money;
    public String tags;
    public int is_cancel;
    public Object client_id;
    public String create_time;
    public String autograph;
    public String background;
    public String address_code;
    public String lastid;
    public List<?> distributor_info;
    public String invite_code;
    public int is_new;
}
