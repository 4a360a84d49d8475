/*
 * Holds one location as plain mutable state: address and city text, a latitude and longitude pair,
 * a radius and an enabled flag, each read and written through its own getter and setter with no
 * checks or conversions.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model with the fields its mappers fill and its views read.
 */
public class LocationInfo {

    private String address;
    private String city;
    /**
     * Latitude and longitude are stored as given and their range is never checked, so an instance
     * that was never set reads 0.0 for both.
     */
    private double latitude;
    private double longitude;
    private double radius;
    /**
     * Stays false until setEnabled(true) is called.
     */
    private boolean enabled;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
