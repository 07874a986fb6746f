/*
 * Serializable hospital entry whose aid and is_doctor are Integer and so may be null, with disease
 * and label lists, departments and an isSelcet flag.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;
import java.util.List;

public class HospidocModel implements Serializable {

    public String name;
    public String logo;

    public Integer aid;
    public Integer is_doctor;
    public List<String> disease;
    public List<String> label;
    public List<DepartmentModel> department;

    public boolean isSelcet;
}
