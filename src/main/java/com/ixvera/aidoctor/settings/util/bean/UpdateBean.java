/*
 * Holds one update response; AppUpdateCheckUtil reads url, is_force, readme, version and
 * version_name from it.
 */
package com.ixvera.aidoctor.settings.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    public String app_name;
    public String type;
    public String version;
    public String version_name;
    public int is_force;
    public String readme;
    public String app_size;
    public String url;
    public String app_ios_download;
}
