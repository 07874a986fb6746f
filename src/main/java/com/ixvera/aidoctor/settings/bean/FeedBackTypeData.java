/*
 * Serializable wrapper around a list of FeedbackTypeBean items in data.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeData implements Serializable {

    public List<FeedbackTypeBean> data;

}
