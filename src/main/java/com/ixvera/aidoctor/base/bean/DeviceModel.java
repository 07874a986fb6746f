/*
 * Serializable device record that mixes the device's own fields, its owner's user fields, and a
 * second set of devicelist_-prefixed fields for the device list entry. Every field is a String
 * except link_status, which is an int, and isSelect, which is a boolean.
 */
package com.ixvera.aidoctor.base.bean;

import java.io.Serializable;

public class DeviceModel implements Serializable {

    public String dev_code;//设备码
    public String user_id;//用户ID
    public String device_type_name;

    public String food_availability;//食材可用量
    public String amount_of_water;//水量

    public String home_group;//是否在线 1=是
    public String level;//等级
    public String level_name;//等级
    public int link_status;//链接状态
    public String link_status_name;//链接状态
    public String devicelist_mac;
    public String mac;
    public String user_id_name;
    public String user_nickname;
    public String user_avatar;
    public String user_mobile;
    public String device_type_imgul;//设备类型图片
    public String camera_code;//摄像头编号

    public String devicelist_id;
    public String devicelist_id_name;
    public String devicelist_imgurl;
    public String devicelist_device_type;//硬件型号
    public String devicelist_device_name;//设备名称，
    public String devicelist_amount_of_water;//水量，
    public String devicelist_food_availability;//食材投放量，
    public String devicelist_wifi;//WiFi，
    public String devicelist_version;//版本，



    public String create_time;
    /**
     * isSelect starts false, and nothing in this class sets it.
     */
    public boolean isSelect;

    public String device_food_volume;//设备食材量
    public String food_days;//可做外卖数量
}
