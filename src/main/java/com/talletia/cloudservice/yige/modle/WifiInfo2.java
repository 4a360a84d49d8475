/*
 * Holds one Wi-Fi entry: ssid and bssid, each with a getter and setter, and an id that is read
 * only through getMacAddress.
 */
package com.talletia.cloudservice.yige.modle;

/**
 * View model of one office Wi-Fi: its name (SSID), MAC (BSSID) and the sign-config id.
 */
public class WifiInfo2 {

    private String ssid;
    /**
     * Stored and returned only by getBssid; neither getName nor getMacAddress uses it.
     */
    private String bssid;
    private String id;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The name shown when asking to delete it. */
    public String getName() {
        return ssid;
    }

    /**
     * The key the delete request sends: the sign-config id of this Wi-Fi (the server deletes by
     * id, not by MAC).
     */
    public String getMacAddress() {
        return id;
    }
}
