/*
 * Gson-mapped pair of counters from noApprovalCount and fieldNoReadCount; a missing key leaves its
 * value at 0.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalCount {

    @Expose@SerializedName("noApprovalCount")
    public int approvalUnread;
    @Expose@SerializedName("fieldNoReadCount")
    public int sign;

}
