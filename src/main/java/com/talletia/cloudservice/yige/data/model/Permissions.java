/*
 * Gson-mapped feature flags. Each boolean defaults to false when its key is missing, so an absent
 * permission reads as off.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permissions {
    /**
     * Several Java names differ from their keys: approvalRecord reads approvaledRecords, apply
     * reads myApply, and notice reads publish.
     */
    @Expose@SerializedName("approvaledRecords")
    public boolean approvalRecord;
    @Expose@SerializedName("myApply")
    public boolean apply;
    @Expose@SerializedName("bonus")
    public boolean bonus;
    @Expose@SerializedName("attendance")
    public boolean attendance;
    @Expose@SerializedName("employeeInfo")
    public boolean employeeInfo;
    @Expose@SerializedName("organize")
    public boolean organize;
    @Expose@SerializedName("publish")
    public boolean notice;
    @Expose@SerializedName("officeWiFi")
    public boolean officeWiFi;
    @Expose@SerializedName("pendingApproval")
    public boolean pendingApproval;
    @Expose@SerializedName("performance")
    public boolean performance;
    @Expose@SerializedName("salary")
    public boolean salary;
    @Expose@SerializedName("salaryRecords")
    public boolean salaryRecords;
    @Expose@SerializedName("salaryQuery")
    public boolean salaryQuery;

    public boolean enabled;
    public String name;
}
