/*
 * Gson-mapped approval list entry. id comes from the applyId key and time from applyDt.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalRecord {
    @Expose
    @SerializedName("applyId")
    public String id;
    @Expose
    @SerializedName("bizId")
    public String bizId;

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("applyDt")
    public String time;

    @Expose
    @SerializedName("approvalType")
    public int approvalType;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("year")
    public int year;
    @Expose
    @SerializedName("month")
    public int month;
    /**
     * timestamp and selected carry no annotations. Gson still maps such fields unless it is built
     * with excludeFieldsWithoutExposeAnnotation, so whether they are read depends on that setting.
     */
    public long timestamp;
    public boolean selected;

}
