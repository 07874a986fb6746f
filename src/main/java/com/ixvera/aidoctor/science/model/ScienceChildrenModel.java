/*
 * Serializable holder of four strings: aid, key, title, and pid, the parent's ID.
 */
package com.ixvera.aidoctor.science.model;

import java.io.Serializable;

public class ScienceChildrenModel implements Serializable {
    public String aid;
    public String key;
    public String pid;//父级ID
    public String title;
}
