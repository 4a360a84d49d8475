/*
 * Holds the IS_PHOTO flag as a string rather than a boolean, parsed with Gson.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 照片信息
 */
public class PhotoInfo {
    @SerializedName("IS_PHOTO")
    @Expose
    public String isPhoto;
}
