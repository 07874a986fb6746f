/*
 * Serializable vehicle record whose is_default and is_energy flags are strings, each paired with a
 * _name field.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class VehicleModel implements Serializable {
    public String aid;
    public String plate;
    public String create_time;
    public String name;
    public String is_default;
    public String is_default_name;

    public String phone;
    public String sex;

    public String is_energy;
    public String is_energy_name;
}
