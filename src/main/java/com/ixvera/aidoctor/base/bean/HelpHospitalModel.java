/*
 * Serializable hospital entry with a name, a logo, and string lists of diseases and labels;
 * HelpRecordModel holds lists of these.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.util.List;

public class HelpHospitalModel implements Serializable {
    public String aid;
    public String name;
    public String logo;
    public List<String> disease;
    public List<String> label;
}
