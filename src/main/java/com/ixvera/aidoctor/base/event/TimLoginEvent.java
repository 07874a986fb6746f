/*
 * Holds a single integer type code, assigned as given without checks.
 */
package com.ixvera.aidoctor.base.event;

/**
 * Des ：TIMLogin
 */
public class TimLoginEvent {
    public int type;

    public TimLoginEvent(int type) {
        this.type = type;
    }
}
