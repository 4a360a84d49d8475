/*
 * Base for approval results, holding approver ids and the approvalUserArr array parsed as nested
 * lists of ApprovalNode.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 审批请求结果
 */
public class ApprovalBase {
    public List<String> approverIds;

    @SerializedName("approvalUserArr")
    @Expose
    public List<List<ApprovalNode>> actors;

}
