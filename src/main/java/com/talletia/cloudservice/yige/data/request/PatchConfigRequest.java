/*
 * Adds five string facts to the RequestItem marker; setting this object on findPatchConfig both
 * asks for the patch section and sends these facts with the request.
 */
package com.talletia.cloudservice.yige.data.request;

/**
 * The findPatchConfig section of the home-index config: device and user facts the patch is
 * chosen by.
 */
public class PatchConfigRequest extends RequestItem {
    public String deviceId;
    public String telNumber;
    public String sdkVersion;
    public String companyCode;
    public String userId;

    /**
     * Values are stored exactly as given, in this order, with no checks, so a null argument stays
     * null in the field.
     */
    public PatchConfigRequest(String deviceId, String telNumber, String sdkVersion, String companyCode, String userId) {
        this.deviceId = deviceId;
        this.telNumber = telNumber;
        this.sdkVersion = sdkVersion;
        this.companyCode = companyCode;
        this.userId = userId;
    }
}
