/*
 * Holds one clock-in and clock-out pair parsed with Gson. Each first-prefixed key fills a clockIn
 * field and each last-prefixed key fills a clockOut field.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 打卡信息
 */
public class ClockDetail {
    @SerializedName("firstStatu")
    @Expose
    public String clockInStatus;

    @SerializedName("firstSign")
    @Expose
    public String clockIn;

    @SerializedName("lastStatu")
    @Expose
    public String clockOutStatus;

    @SerializedName("lastSign")
    @Expose
    public String clockOut;

    /**
     * timeStatu, range and timeNo are the same keys that TimeSlot in AttendanceData reads, and
     * here too they are kept as plain strings.
     */
    @SerializedName("timeStatu")
    @Expose
    public String timeStatus;

    @SerializedName("range")
    @Expose
    public String range;

    @SerializedName("timeNo")
    @Expose
    public String timeNo;

    @SerializedName("firstType")
    @Expose
    public String clockInType;

    @SerializedName("lastType")
    @Expose
    public String clockOutType;

    @SerializedName("lastAddress")
    @Expose
    public String clockOutAddress;

    @SerializedName("firstAddress")
    @Expose
    public String clockInAddress;

}
