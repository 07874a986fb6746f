/*
 * Fieldless marker type: only its class distinguishes it from other events.
 */
package com.ixvera.aidoctor.base.event;

public class LoginSuccessEvent {
}
