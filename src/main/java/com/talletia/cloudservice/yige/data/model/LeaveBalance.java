/*
 * Gson-mapped leave balance per type. leftTime comes from the remain2 key and remain from the
 * remain key, both kept as strings.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveBalance {

    @SerializedName("ID")@Expose
    public String typeId;
    @Expose@SerializedName("ATTENDANCE_TYPE_NAME")
    public String type;
    @Expose@SerializedName("remain2")
    public String leftTime;
    @Expose@SerializedName("remain")
    public String remain;

}
