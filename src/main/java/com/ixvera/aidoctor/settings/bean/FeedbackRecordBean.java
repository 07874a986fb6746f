/*
 * Serializable record of one feedback entry: contact, type, creation time, reply, reply flag, body
 * and a list of thumb strings, all read through getters.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackRecordBean implements Serializable {
    private String contact;
    private String type;
    private String create_time;
    private String replay;
    private int is_replay;
    private String body;
    private List<String> thumb;
    /**
     * The only public field; the private ones have no setters, so only code that writes fields
     * directly, such as reflection, can fill them.
     */
    public String avatar;

    public String getContact() {
        return contact;
    }

    public String getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReplay() {
        return replay;
    }

    public int getIs_replay() {
        return is_replay;
    }

    public String getBody() {
        return body;
    }

    public List<String> getThumb() {
        return thumb;
    }
}
