/*
 * Plain public-field holder for a child entry: pid, aid, name, key and people_num.
 */
package com.ixvera.aidoctor.home.model;

public class ChildrenModel {

    public String pid;
    public String aid;
    public String name;
    public String key;
    public String people_num;
}
