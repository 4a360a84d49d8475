/*
 * Adds an id, a name, a description and a selection flag to the inherited approval fields.
 */
package com.talletia.cloudservice.yige.data.model;

/**
 * @Description: 审批项
 */


public class ApprovalItem extends ApprovalBase {
    public String itemId;
    public String itemName;
    public String itemDesc;
    public boolean selected;
}
