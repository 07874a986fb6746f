/*
 * Serializable parking location record with address parts and coordinates as strings, total and
 * free space counts as ints, a rule text, three free_field_ strings and an images list.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;
import java.util.List;

public class ParkingSpacesModel implements Serializable {

    public String aid;
    public String address;
    public String distance;
    public String address_province;
    public String address_city;
    public String address_district;
    public String address_address;
    public String address_lng;
    public String address_lat;
    public String parking_name;
    public int parking_all_num;
    public int parking_free_num;
    public String parking_rule;
    public String free_field_15319;
    public String free_field_15320;
    public String free_field_15321;
    public List<String> images;
}
