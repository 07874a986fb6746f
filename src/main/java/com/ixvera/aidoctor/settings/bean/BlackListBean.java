/*
 * Plain serializable holder of five string fields for one black list entry.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

public class BlackListBean implements Serializable {

    public String idNum;
    public String avatar;
    public String age;
    public String nickname;
    public String userId;
}
