/*
 * Department entry holding key, pid and people_num, nested ChildrenModel and DoctorDetailsModel
 * lists, and an isSelect flag.
 */
package com.ixvera.aidoctor.home.model;

import java.util.List;

public class DepartmentModel {

    public String aid;
    public String name;
    public String key;
    public String pid;
    public boolean isSelect;
    public List<ChildrenModel> children;
    public String people_num;
    public List<DoctorDetailsModel> doctor;
}
