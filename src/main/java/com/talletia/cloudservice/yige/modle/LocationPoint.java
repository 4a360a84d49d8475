/*
 * Holds one place found on the map or by search as a Baidu LatLng position plus address and title
 * text, with a selected flag that starts false.
 */
package com.talletia.cloudservice.yige.modle;

import com.baidu.mapapi.model.LatLng;

/**
 * A place found on the map or by search.
 */
public class LocationPoint {

    private LatLng position;
    private String address;
    /**
     * Written by both setTitle and setName, so whichever of the two runs last decides what
     * getTitle returns.
     */
    private String title;
    private boolean selected;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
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

    /** The search screens set the title under this name. */
    public void setName(String name) {
        this.title = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
