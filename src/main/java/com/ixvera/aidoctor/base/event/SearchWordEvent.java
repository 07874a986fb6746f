/*
 * Fieldless marker type: an instance carries no data beyond its class.
 */
package com.ixvera.aidoctor.base.event;

public class SearchWordEvent {
}
