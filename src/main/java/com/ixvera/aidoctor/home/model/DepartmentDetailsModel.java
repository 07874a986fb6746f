/*
 * Serializable holder for a department's aid, name, integer doctor count and hospital introduction
 * text.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;

public class DepartmentDetailsModel implements Serializable {

    public String aid;
    public String name;

    public int doctor_num;
    public String hospital_introduce;
}
