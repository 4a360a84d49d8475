/*
 * Gson-mapped update info. versionCode is an int from LAST_VERSION_NO, versionName a string from
 * SYS_VERSION, and FORCE_UPDATE arrives as a string.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    @Expose
    @SerializedName("APK_SIZE")
    public String apkSize;
    @Expose@SerializedName("UPDATE_DESC")
    public String content;
    @Expose@SerializedName("LAST_VERSION_NO")
    public int  versionCode;
    @Expose@SerializedName("SYS_VERSION")
    public String  versionName;
    @Expose@SerializedName("FORCE_UPDATE")
    public String needForceUpdate;
    @Expose@SerializedName("FILE_PATH")
    public String url;

    /**
     * forced has no annotations and stays false until code sets it.
     */
    public boolean forced;

}
