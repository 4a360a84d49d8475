/*
 * Leave entry built on ApprovalBase, mapped with @SerializedName only. A Gson that requires
 * @Expose would skip these fields.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.SerializedName;

public class LeaveRecord extends ApprovalBase {

    @SerializedName("ID")
    public String bizId;
    @SerializedName("ATTENDANCE_TYPE_NAME")
    public String applyType;

    /**
     * startTime and endTime take the keys ending in _LEAVE, while realStartTime and realEndTime
     * take plain BEGIN_DT and END_DT.
     */
    @SerializedName("BEGIN_DT_LEAVE")
    public String startTime;
    @SerializedName("END_DT_LEAVE")
    public String endTime;
    @SerializedName("BEGIN_DT")
    public String realStartTime;
    @SerializedName("END_DT")
    public String realEndTime;
    @SerializedName("BEGIN_DT_HALF")
    public String beginDtHalf;
    @SerializedName("END_DT_HALF")
    public String endDtHalf;

}
