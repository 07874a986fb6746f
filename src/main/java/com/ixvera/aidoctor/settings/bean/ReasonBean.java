/*
 * Serializable item with aid and name strings and a selection flag.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

public class ReasonBean implements Serializable {
    public String aid;
    public String name;

    public boolean isSelected;
}
