/*
 * Holds a picked place as latitude, longitude, address and title, and is Serializable so it can be
 * put into an Intent extra or a Bundle.
 */
package com.talletia.cloudservice.yige.modle;

import java.io.Serializable;

/**
 * A picked place: coordinates, address and title.
 */
public class PlaceInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes a default one from the class shape.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String title;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
