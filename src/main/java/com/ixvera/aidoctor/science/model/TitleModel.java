/*
 * Serializable record of nine strings for a listed item: ID, logo, introduction, title, view
 * count, type ID and title, type, and type name.
 */
package com.ixvera.aidoctor.science.model;

import java.io.Serializable;

public class TitleModel implements Serializable {
    public String aid;
    public String logo;
    public String popularsciencetype_id;
    public String popularsciencetype_title;
    public String look_num;//查看数
    public String introduce;
    public String title;
    public String type;
    public String type_name;
}
