/*
 * Serializable doctor profile: name, photo, title, department and hospital, is_follow as an int,
 * score and introduction as strings, a disease list and a boolean isSelcet flag.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;
import java.util.List;

public class DoctorDetailsModel implements Serializable {

    public String aid;
    public String photo;
    public String name;
    public String technical_title;
    public String department_name;
    public String hospital_name;
    public int is_follow;
    public String score;
    public String introduce;
    public List<String> disease;

    public boolean isSelcet;
}
