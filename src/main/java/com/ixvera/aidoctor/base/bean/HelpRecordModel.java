/*
 * Serializable help request record with content, creation time, a platform reply, a thumbs string
 * list, and lists of linked doctor and hospital entries.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.util.List;

public class HelpRecordModel implements Serializable {
    public String aid;
    public String user_nickname;
    public String hospital_id;
    public String doctor_id;
    public String content;
    public String create_time;
    public String platform_reply;
    public List<String> thumbs;
    public List<HelpDoctorModel> doctor;
    public List<HelpHospitalModel> hospital;
}
