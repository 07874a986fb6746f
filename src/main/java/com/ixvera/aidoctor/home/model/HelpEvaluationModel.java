/*
 * Serializable record of one evaluation: doctor, hospital and department names, content, and
 * money, plus level, type and anonymity, each kept as a code with a matching display name, all as
 * strings, and summarize as a list of text lines. Nine integer scores rate service attitude,
 * treatment effect and average cost in three groups: unprefixed, department_ and hospital_.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;
import java.util.List;

public class HelpEvaluationModel implements Serializable {

    public String aid;
    public String days;
    public String doctor_name;
    public String hospital_name;
    public String department_name;
    public String content;
    public String level;
    public String level_name;
    public String type;
    public String type_name;
    public String money;
    public String is_anonymous;
    public String is_anonymous_name;
    public int service_attitude;
    public int treatment_effect;
    public int average_cost;
    public int department_service_attitude;
    public int department_treatment_effect;
    public int department_average_cost;
    public int hospital_service_attitude;
    public int hospital_treatment_effect;
    public int hospital_average_cost;
    public List<String> summarize;
}
