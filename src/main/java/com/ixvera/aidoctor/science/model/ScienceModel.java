/*
 * Serializable node with ID, parent ID, title and key, which owns its child entries as a list of
 * ScienceChildrenModel.
 */
package com.ixvera.aidoctor.science.model;

import java.io.Serializable;
import java.util.List;

public class ScienceModel implements Serializable {
    public String aid;
    public String pid;//父级ID
    public String title;
    public String key;
    public List<ScienceChildrenModel> children;
}
