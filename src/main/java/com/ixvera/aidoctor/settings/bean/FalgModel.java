/*
 * Same single int falg field, but public and without accessors.
 */
package com.ixvera.aidoctor.settings.bean;

public class FalgModel {
    public int falg;
}
