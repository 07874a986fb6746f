/*
 * Serializable item with an int id, text content and a selection flag.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

public class ClearReasonBean implements Serializable {

    public int id;
    public String content;
    public boolean isSelected;

}
