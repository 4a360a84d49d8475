/*
 * Holds one row of an application list parsed with Gson, using the same keys as ApplyForm for most
 * detail fields. Unlike ApplyForm, it takes its id from APPLY_ID and its time from APPROVAL_DT,
 * adds APPROVAL_STATUS, stores NEW_POSITION_NAME and NEW_DEPT_NAME as transfer fields, and reads
 * its numeric kind from TYPE.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 申请项
 */
public class ApplyListItem {

    public String code;
    public String title;
    public String subtitle;
    @Expose
    @SerializedName("EXCEL_NAME")
    public String fileName;
    @Expose
    @SerializedName("NEW_POSITION_NAME")
    public String transferPosition;
    @Expose
    @SerializedName("ENTRY_DATE")
    public String entryDate;
    @Expose
    @SerializedName("FORMAL_DATE")
    public String regularDate;
    @Expose
    @SerializedName("PERIOD_DATE")
    public String payrollDate;
    @Expose
    @SerializedName("NEW_DEPT_NAME")
    public String transferDepartment;
    @Expose
    @SerializedName("APPLY_ID")
    public String id;
    @Expose
    @SerializedName("NAME")
    public String commonName;
    @Expose
    @SerializedName("USER_NAME")
    public String applyName;
    @Expose
    @SerializedName("APPROVAL_DT")
    public String updateTime;
    @Expose
    @SerializedName("BIZ_ID")
    public String bizId;
    /**
     * APPROVAL_STATUS is kept as the raw string from the response, and no mapping happens here.
     */
    @Expose
    @SerializedName("APPROVAL_STATUS")
    public String status;
    @Expose
    @SerializedName("POSITION_NAME")
    public String position;
    @Expose
    @SerializedName("ORG_NAME")
    public String department;
    @Expose
    @SerializedName("TRAVEL_TYPE")
    public String travelType;
    /**
     * The field is spelled travelResaon, while ApplyForm and ApplyRecord use travelReason for the
     * same TRAVEL_REASON key.
     */
    @Expose
    @SerializedName("TRAVEL_REASON")
    public String travelResaon;
    @Expose
    @SerializedName("CANCEL_TRAVEL_REASON")
    public String cancelTripReason;
    @Expose
    @SerializedName("TRAVEL_PLACE")
    public String travelPlace;
    @Expose
    @SerializedName("LEAVE_TYPE")
    public String leaveType;
    @Expose
    @SerializedName("LEAVE_REASON")
    public String leaveReason;
    @Expose
    @SerializedName("OVERTIME_TYPE")
    public String overtimeType;
    @Expose
    @SerializedName("OVERTIME_REASON")
    public String overtimeReason;
    @Expose
    @SerializedName("CONTRACT_NAME")
    public String contractSubject;
    @Expose
    @SerializedName("YEAR_PERIOD")
    public String contractYear;
    @Expose
    @SerializedName("TRANSFER_DATE")
    public String transferDate;
    @Expose
    @SerializedName("QUIT_REASON")
    public String quitReason;
    @Expose
    @SerializedName("QUIT_DATE")
    public String quitDate;
    @Expose
    @SerializedName("FIRST_SIGN_DT")
    public String firstClockDate;
    @Expose
    @SerializedName("SIGN_TYPE")
    public String clockType;
    /**
     * TYPE is parsed as an int and stays 0 when the key is missing.
     */
    @Expose
    @SerializedName("TYPE")
    public int type;
}
