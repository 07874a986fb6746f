/*
 * Serializable holder for a contact phone number and working-hours text, kept in public fields.
 */
package com.ixvera.aidoctor.mine.bean;

import java.io.Serializable;

public class ContactUsModel implements Serializable {
    public String phone_number;
    public String work_time;
}
