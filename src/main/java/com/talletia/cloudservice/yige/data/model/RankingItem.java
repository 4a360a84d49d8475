/*
 * Gson-mapped ranking row: head picture and user name strings, then total, bronze, silver and gold
 * counts as ints that default to 0.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingItem {
    @Expose@SerializedName("HEAD_PIC")
    public String head;
    @Expose@SerializedName("USER_NAME")
    public String name;
    @Expose@SerializedName("TOTAL")
    public int total;
    @Expose@SerializedName("BRONZE")
    public int bronze;
    @Expose@SerializedName("SILVER")
    public int silver;
    @Expose@SerializedName("GOLD")
    public int gold;
}
