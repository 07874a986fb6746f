/*
 * One notice, the item type of both the list request in MessageActivity and the detail request in
 * MessageDetailsActivity.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;

public class MessageModel implements Serializable {

    public String aid;
    public String thumb;
    public String title;
    public String content;
    public String create_time_text;
    public String create_time;
    public String readid;


}
