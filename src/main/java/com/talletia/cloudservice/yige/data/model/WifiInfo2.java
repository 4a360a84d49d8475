/*
 * Holds one Wi-Fi entry parsed with Gson, with MAC filling bssid, ADDRESS_NAME filling ssid, and
 * an id.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: wifi信息
 */
public class WifiInfo2 {
    @Expose
    @SerializedName("MAC")
    public String bssid;

    @Expose
    @SerializedName("ID")
    public String id;

    @Expose
    @SerializedName("ADDRESS_NAME")
    public String ssid;
}
