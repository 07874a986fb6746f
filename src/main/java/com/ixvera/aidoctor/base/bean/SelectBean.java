/*
 * Selectable item with a display name; both setters return this so calls can chain, as in
 * setSelect(true).setShowName(name).
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class SelectBean implements Serializable {

    /**
     * Protected so subclasses can read it directly; it starts false.
     */
    protected boolean isSelect = false;
    private String showName;


    public boolean isSelect() {
        return isSelect;
    }

    public SelectBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public String getShowName() {
        return showName;
    }

    public SelectBean setShowName(String showName) {
        this.showName = showName;
        return this;
    }
}
