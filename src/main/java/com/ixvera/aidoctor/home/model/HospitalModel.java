/*
 * Serializable hospital summary; unlike HospidocModel, aid and doctor_num are strings and
 * introduce text is included.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;
import java.util.List;

public class HospitalModel implements Serializable {

    public String name;
    public String logo;
    public String aid;
    public String doctor_num;
    public String introduce;
    public List<String> label;
    public List<DepartmentModel> department;
}
