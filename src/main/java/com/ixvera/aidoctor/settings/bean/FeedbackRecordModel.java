/*
 * Wraps a list of FeedbackRecordBean items in a private field; the setter stores the given list
 * reference as it is, and the getter returns that same reference.
 */
package com.ixvera.aidoctor.settings.bean;

import java.util.List;

public class FeedbackRecordModel {
    private List<FeedbackRecordBean> data;

    public List<FeedbackRecordBean> getData() {
        return data;
    }

    public void setData(List<FeedbackRecordBean> data) {
        this.data = data;
    }
}
