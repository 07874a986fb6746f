/*
 * Holds one public mutable int type per order entry, and nothing else.
 */
package com.ixvera.aidoctor.workbench.model;

public class WorkbenchOrderModel {

    public int type;

    public WorkbenchOrderModel(int type) {
        this.type = type;
    }
}
