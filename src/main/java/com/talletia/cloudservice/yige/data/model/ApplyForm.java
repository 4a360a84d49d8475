/*
 * Holds one application voucher parsed from JSON with Gson, in one flat object that covers
 * onboarding, transfer, travel, leave, overtime, contract, resignation and clock-in details. Each
 * annotated field reads the upper-case key named in its @SerializedName. Fields for other kinds of
 * application have no initializer, so they stay null after parsing when their keys are absent.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 申请单凭证
 */
public class ApplyForm {

    public String title;
    public String subtitle;
    public String code;
    @Expose
    @SerializedName("EXCEL_NAME")
    public String fileName;
    @Expose
    @SerializedName("NEW_POSITION_NAME")
    public String newPosition;
    @Expose
    @SerializedName("ENTRY_DATE")
    public String entryDate; ///////入司日期
    @Expose
    @SerializedName("FORMAL_DATE")
    public String regularDate;////////转正
    @Expose
    @SerializedName("PROBATION")
    public String probation; ///////试用期
    @Expose
    @SerializedName("PERIOD_DATE")
    public String payrollDate;
    @Expose
    @SerializedName("NEW_DEPT_NAME")
    public String newDepartment;
    @Expose
    @SerializedName("ID")
    public String id;
    @Expose
    @SerializedName("POSITION_NAME")
    public String position;
    @Expose
    @SerializedName("NAME")
    public String commonName;
    /**
     * Despite the field name, this is read from LAST_APPROVAL_DT, not from an update-time key.
     */
    @Expose
    @SerializedName("LAST_APPROVAL_DT")
    public String updateTime;
    @Expose
    @SerializedName("BIZ_ID")
    public String bizId;
    @Expose
    @SerializedName("USER_NAME")
    public String userName;
    @Expose
    @SerializedName("TRAVEL_TYPE")
    public String travelType;
    @Expose
    @SerializedName("TRAVEL_REASON")
    public String travelReason;
    @Expose
    @SerializedName("CANCEL_TRAVEL_REASON")
    public String cancelTripReason;
    /**
     * PROCESS_TYPE is parsed as an int. When the key is missing the field keeps Java's default of
     * 0, so a real 0 cannot be told apart from an absent value.
     */
    @Expose
    @SerializedName("PROCESS_TYPE")
    public int type;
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
    @SerializedName("BEGIN_DATE")
    public String startDate;
    @Expose
    @SerializedName("END_DATE")
    public String endDate;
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
    public String year;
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
    @Expose
    @SerializedName("CANCEL_LEAVE_REASON")
    public String revokeReason;
    @Expose
    @SerializedName("PER_TYPE")
    public String employeeType;
    @Expose
    @SerializedName("ORG_NAME")
    public String department;
}
