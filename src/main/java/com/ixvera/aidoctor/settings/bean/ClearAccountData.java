/*
 * Serializable holder of a reason, an int status, an audit opinion and a cancel name.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

public class ClearAccountData implements Serializable {

    public String reason;
    public int status;
    public String auditOpinion;
    public String cancelName;

}
