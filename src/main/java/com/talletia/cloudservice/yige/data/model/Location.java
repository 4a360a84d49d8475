/*
 * Gson-mapped location: id, longitude and latitude as doubles, a name from ADDRESS_NAME and a full
 * address string.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
    @Expose@SerializedName("ID")
    public String id;
    @Expose@SerializedName("LNG")
    public double lng;
    @Expose@SerializedName("LAT")
    public double lat;
    @Expose@SerializedName("ADDRESS_NAME")
    public String name;
    @Expose@SerializedName("ADDRESS")
    public String address;
}
