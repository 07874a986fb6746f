/*
 * Holds a single public order_sn string; Serializable, so instances can pass through Java
 * serialization.
 */
package com.ixvera.aidoctor.diagnosis.model;

import java.io.Serializable;

public class DiagnosisOrderModel implements Serializable {
    public String order_sn;
}
