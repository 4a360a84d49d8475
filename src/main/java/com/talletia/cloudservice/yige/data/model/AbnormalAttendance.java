/*
 * Gson-mapped record of one day's abnormal attendance: the flagged clock entries for that date,
 * plus range, number, status and filed values kept as strings.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbnormalAttendance {

    @SerializedName("attendanceDate")@Expose
    public String date;
    @Expose@SerializedName("range")
    public String range;
    @Expose@SerializedName("times")
    public List<ClockDetail> abnormalList;
    @Expose@SerializedName("timeNo")
    public String timeNo;
    /**
     * The JSON key is "statu", not "status"; the annotation must keep that exact spelling.
     */
    @Expose@SerializedName("statu")
    public String status;
    @Expose@SerializedName("isFiled")
    public String isFiled;
}
