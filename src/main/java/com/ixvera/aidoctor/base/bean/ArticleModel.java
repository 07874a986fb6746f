/*
 * Serializable article record with string fields; ArticleAdapter shows look_num, introduce and
 * title, falling back to popularscience_title when title is empty.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String aid;
    public String title;
    public String create_time;
    public String popularscience_title;//标题
    public String popularsciencetype_title;//分类名称
    public String type;//0招聘信息 1保养政策 2行业动态 3积分商城
    public String type_name;//名称
    public String look_num;
    public String introduce;
    public String sort;
}
