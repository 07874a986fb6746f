package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

/**
 * All fields are strings and null until assigned. None are parsed or checked in this class.
 */
public class SystemInfoModel implements Serializable {
    public String web_site_title;
    public String web_site_address;
    public String web_site_copyright;
    public String web_site_bgimg;
    public String app_icp;
    public String tel;
    public String web_site_email;
    public String time;
    public String app_logo;
    public String android_download;
    public String ios_download;
    public String license;
    public String shop_app_icp;


}
