/*
 * Serializable entry pairing a name with a local string and a selection flag.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;

public class LanguageBean implements Serializable {

    public String name;
    public String local;
    public boolean isSelect;
}
