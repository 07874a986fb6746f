package com.ixvera.aidoctor.workbench.model;

public class WorkbenchOrderModel {

    public int type;

    public WorkbenchOrderModel(int state) {
        this.type = state;
    }
}
