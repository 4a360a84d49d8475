package com.talletia.cloudservice.yige.data.model;

/**
 * @Description: 位置信息
 */
public class LocationInfo {

    /**
     * A new instance has valid false and coordinates 0.0, so only valid tells a real fix from an
     * unset one.
     */
    public boolean valid;           //是否有效
    public double latitude;         //纬度
    public double longitude;        //经度
    public double accuracy;         //精准度
    public String city;             //城市
    public String address;              //地址
}
