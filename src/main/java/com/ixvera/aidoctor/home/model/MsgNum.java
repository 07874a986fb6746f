/*
 * Holds a single int count named all, defaulting to 0.
 */
package com.ixvera.aidoctor.home.model;

public class MsgNum {

    public int all;
}
