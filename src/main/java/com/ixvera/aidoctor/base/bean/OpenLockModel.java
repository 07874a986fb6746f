/*
 * Serializable record of an id, an order number, an integer status and a status_name string.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class OpenLockModel implements Serializable {
    public String aid;
    public String order_sn;
    public int status;
    public String status_name;
}
