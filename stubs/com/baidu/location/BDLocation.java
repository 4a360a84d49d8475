// Stand-in for Baidu location SDK: one position fix as the LocationClient reports it.
package com.baidu.location;

public class BDLocation {
    /** Fix from GPS. */
    public static final int TypeGpsLocation = 61;
    /** Fix from the offline positioning data. */
    public static final int TypeOffLineLocation = 66;
    /** Fix from the network positioning service. */
    public static final int TypeNetWorkLocation = 161;

    double latitude, longitude;
    /**
     * This stub's LocationClient never sets the radius, so it is always 0.
     */
    float radius;
    String address, province, city;
    int locType;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public String getAddrStr() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public int getLocType() { return locType; }
}
