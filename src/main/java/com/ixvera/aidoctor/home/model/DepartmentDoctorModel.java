/*
 * Serializable holder for a doctor listed under a department: photo, name, title, department and
 * hospital names, score and work years as strings, and a disease list.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;
import java.util.List;

public class DepartmentDoctorModel implements Serializable {

    public String aid;
    public String photo;
    public String name;
    public String technical_title;
    public String department_name;
    public String hospital_name;
    public String score;
    public String work_year;
    public List<String> disease;
}
