/*
 * Gson-mapped salary row in which every value is a string. date takes YEAR_MONTH, while year and
 * month come separately from PERIOD_YEAR and PERIOD_MONTH.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalaryRecord {
    @Expose
    @SerializedName("YEAR_MONTH")
    public String date;
    @Expose
    @SerializedName("ORG_NAME")
    public String department;
    @Expose
    @SerializedName("PERIOD_MONTH")
    public String month;
    @Expose
    @SerializedName("USER_NAME")
    public String name;
    /**
     * salaryCount reads the SFHJ key, and userCode and userId read PER_CODE and PER_ID.
     */
    @Expose
    @SerializedName("SFHJ")
    public String salaryCount;
    @Expose
    @SerializedName("PER_CODE")
    public String userCode;
    @Expose
    @SerializedName("PER_ID")
    public String userId;
    @Expose
    @SerializedName("PERIOD_YEAR")
    public String year;

}
