/*
 * Carries one integer type code, stored unchanged with no validation.
 */
package com.ixvera.aidoctor.base.event;

/**
 * DES：支付成功
 */
public class PaySuccessEvent {
    public int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }
}
