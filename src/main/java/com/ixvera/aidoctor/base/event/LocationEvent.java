/*
 * Fieldless marker type: an instance conveys nothing beyond its class.
 */
package com.ixvera.aidoctor.base.event;

public class LocationEvent {
}
