/*
 * Carries one tab position index, stored as given with no range check.
 */
package com.ixvera.aidoctor.base.event;

public class ChangeTabEvent {
    public int pos;

    public ChangeTabEvent(int pos) {
        this.pos = pos;
    }
}
