/*
 * Gson-mapped notice summary: id, title, publisher, date string from PUBLISH_DT and an outline
 * from OUT_LINE, all kept as strings.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {

    @SerializedName("ID")@Expose
    public String noticeId;
    @Expose@SerializedName("TITLE")
    public String title;
    @SerializedName("PUBLISHER")@Expose
    public String publisher;
   @SerializedName("PUBLISH_DT")@Expose
    public String date;
    @Expose@SerializedName("OUT_LINE")
    public String outLine;
}
