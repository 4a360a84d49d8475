/*
 * Gson-mapped export entry: id, file name from EXCEL_NAME and creation date string from
 * CREATED_DT.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExportRecord {
    @Expose
    @SerializedName("ID")
    public String id;
    @Expose
    @SerializedName("EXCEL_NAME")
    public String title;
    @Expose
    @SerializedName("CREATED_DT")
    public String date;
}
