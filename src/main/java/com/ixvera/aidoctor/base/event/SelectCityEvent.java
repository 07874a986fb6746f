/*
 * Pairs an integer type code with a city name, both stored unchanged.
 */
package com.ixvera.aidoctor.base.event;

public class SelectCityEvent {
    public int type;
    public String city;

    public SelectCityEvent(int type, String city) {
        this.type = type;
        this.city = city;
    }
}
