/*
 * Serializable pair of an id and a nickname.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
    public String id;
    public String nickname;
}
