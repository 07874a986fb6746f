/*
 * Serializable record of a string id and a name.
 */
package com.ixvera.aidoctor.login.bean;

import java.io.Serializable;

public class LevelBean implements Serializable {

    public String id;
    public String name;
}
