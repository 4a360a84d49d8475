/*
 * Holds one application history entry parsed with Gson. On top of the shared detail keys it adds
 * an apply time from APPLY_DT, a remark, an update time from UPDATED_DT, and the current flow
 * status with step counters. Unlike ApplyListItem, it reads TYPE as a String into applyType.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 申请记录
 */
public class ApplyRecord {
    public int sequence;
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
    @SerializedName("ID")
    public String id;
    @Expose
    @SerializedName("NAME")
    public String commonName;
    @Expose
    @SerializedName("REMARK")
    public String remark;
    @Expose
    @SerializedName("APPLY_DT")
    public String applyTime;
    @Expose
    @SerializedName("BIZ_ID")
    public String bizId;
    /**
     * USER_NAME maps to name here, whereas ApplyListItem maps the same key to applyName.
     */
    @Expose
    @SerializedName("USER_NAME")
    public String name;
    @Expose
    @SerializedName("TRAVEL_TYPE")
    public String travelType;
    @Expose
    @SerializedName("TRAVEL_REASON")
    public String travelReason;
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
     * TYPE arrives here as text, but ApplyListItem parses the same key as an int, so comparing the
     * two needs a conversion.
     */
    @Expose
    @SerializedName("TYPE")
    public String applyType;
    @Expose
    @SerializedName("UPDATED_DT")
    public String updateTime;
    @Expose
    @SerializedName("CURR_FLOW_STATUS")
    public String applyState;
    /**
     * Both step counters are ints that default to 0 when missing, so a record without flow data
     * reads as step 0 of 0. With CURR_FLOW_STEP_NO 2 and TOTAL_FLOW_STEP_NO 5 it reads as step 2
     * of 5.
     */
    @Expose
    @SerializedName("CURR_FLOW_STEP_NO")
    public int currentStep;
    @Expose
    @SerializedName("TOTAL_FLOW_STEP_NO")
    public int totalStep;
    public String statusText;
    public String flowNote;
}
