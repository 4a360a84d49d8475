/*
 * Holds one banner entry parsed with Gson: an image address from IMG_URL, a link target from
 * LINK_URL, and a title.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: banner子item
 */
public class BannerItem {
    @Expose
    @SerializedName("IMG_URL")
    public String url;

    @Expose
    @SerializedName("LINK_URL")
    public String link;

    @Expose
    @SerializedName("TITLE")
    public String title;
}
