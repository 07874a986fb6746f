/*
 * Serializable feedback type. aid and title are read-only, and select, which starts as false, is
 * the only field with a setter.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {
    private String aid;
    private String title;
    private boolean select;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
