/*
 * Gson-mapped payslip file entry. month takes YEAR_MONTH, and notify takes IS_SEND as a string
 * rather than a boolean.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayslipFile {
    @Expose
    @SerializedName("ID")
    public String id;
    @Expose
    @SerializedName("EXCEL_NAME")
    public String title;
    @Expose
    @SerializedName("CREATED_DT")
    public String date;
    @Expose
    @SerializedName("YEAR_MONTH")
    public String month;
    @Expose
    @SerializedName("IS_SEND")
    public String notify;
}
