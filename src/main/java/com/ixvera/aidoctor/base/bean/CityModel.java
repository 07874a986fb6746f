/*
 * Holds one city name, set through the constructor.
 */
package com.ixvera.aidoctor.base.bean;

public class CityModel {
    public String city;

    public CityModel(String cityName) {
        this.city = cityName;
    }
}
