/*
 * Adds only the device id to the RequestItem marker, so the update section is requested for that
 * device.
 */
package com.talletia.cloudservice.yige.data.request;

/**
 * The findUpdateConfig section of the home-index config.
 */
public class UpdateConfigRequest extends RequestItem {
    public String deviceId;

    public UpdateConfigRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
