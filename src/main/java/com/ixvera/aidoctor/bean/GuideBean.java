/*
 * Serializable holder of one public int field, res, with no methods.
 */
package com.ixvera.aidoctor.bean;

import java.io.Serializable;

public class GuideBean implements Serializable {


    public int res;
}
