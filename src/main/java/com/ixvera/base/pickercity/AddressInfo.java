/*
 * Holds one region picked in PickerUtil's dialog. districtName is empty for the two-level picker.
 */
package com.ixvera.base.pickercity;

public class AddressInfo {
    public String proviceName;
    public String cityName;
    public String districtName;
}
