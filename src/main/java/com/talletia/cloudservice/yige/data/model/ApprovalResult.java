package com.talletia.cloudservice.yige.data.model;

/**
 * @Description: 审批请求结果
 */
public class ApprovalResult extends ApprovalBase {

}
