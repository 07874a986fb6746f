/*
 * Serializable record of an id, type, reason, creation time, type name and status, all held as
 * strings.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class OrderCanModel implements Serializable {
    public String aid;
    public String type;
    public String reason;
    public String create_time;
    public String type_name;
    public String status;
}
