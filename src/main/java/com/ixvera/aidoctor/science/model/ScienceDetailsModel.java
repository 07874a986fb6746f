/*
 * Serializable article details: ID, title, content, view count as text, and an int favourite flag.
 */
package com.ixvera.aidoctor.science.model;

import java.io.Serializable;

public class ScienceDetailsModel implements Serializable {
    public String aid;
    public String title;
    public String content;
    public String look_num;//查看数
    public int is_collect;//是否收藏
}
