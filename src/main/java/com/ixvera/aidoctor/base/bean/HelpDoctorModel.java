/*
 * Serializable record for a doctor or hospital entry, with doctor fields, hospital fields, and
 * string lists for diseases and labels; HelpRecordModel holds lists of these.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.util.List;

public class HelpDoctorModel implements Serializable {
    public String aid;
    public String doctor_id;
    public String doctor_photo;//医生照片
    public String doctor_name;//医生名称
    public String is_doctor;//判断
    public String technical_title;
    public String work_year;
    public List<String> doctor_disease;
    public String doctor_technical_title;//职称
    public String photo;//医院照片
    public String name;//医院名称
    public List<String> disease;
    public String department_name;
    public String hospital_name;//医院名称
    public String logo;//医院图标
    public List<String> label;
}
