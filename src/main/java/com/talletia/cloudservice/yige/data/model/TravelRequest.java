/*
 * Holds a travel request result on top of the approval base fields, mapping upper-case keys with
 * @SerializedName and no @Expose.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 出差请求结果
 */
public class TravelRequest extends ApprovalBase {
    /**
     * BEGIN_DT and END_DT fill the real start and end times, while the _LEAVE keys fill startTime
     * and endTime and the _HALF keys fill their own fields.
     */
    @SerializedName("BEGIN_DT")
    public String realStartTime;

    @SerializedName("END_DT")
    public String realEndTime;

    @SerializedName("BEGIN_DT_LEAVE")
    public String startTime;

    @SerializedName("END_DT_LEAVE")
    public String endTime;

    @SerializedName("BEGIN_DT_HALF")
    public String beginDtHalf;

    @SerializedName("END_DT_HALF")
    public String endDtHalf;

    @SerializedName("TRAVEL_TYPE_NAME")
    public String applyType;

    @SerializedName("ID")
    public String bizId;

}
