/*
 * ApprovalBase subtype carrying one PersonItem list, the same shape as ListResult.
 */
package com.talletia.cloudservice.yige.data.model;

import java.util.List;

public class ReportResult extends ApprovalBase {

    public List<PersonItem> items;

}
