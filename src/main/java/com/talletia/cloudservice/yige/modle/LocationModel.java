/*
 * Carries one named location: an id, a name and an address as text, and a coordinate split into
 * lat and lng doubles, all set and read directly with no validation.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class LocationModel {

    private String address;
    private String name;
    private String id;
    /**
     * Both coordinates default to 0.0 when never set, and that cannot be told apart from a real
     * point at 0,0.
     */
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
