/*
 * Serializable app status: feature visibility flags and the latest released version, all held as
 * strings.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class AppStatusData implements Serializable {
    //发现内容是否展示（发现、动态、圈子隐藏）
    public String shelf_status;

    //产品服务、联系销售、意见反馈
    public String integral_bill;

    //最新上架版本号
    public String version;
}
