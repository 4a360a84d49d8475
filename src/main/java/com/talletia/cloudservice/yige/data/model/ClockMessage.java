/*
 * Holds a clock-in greeting parsed with Gson, with the week key stored in date.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 打卡消息
 */
public class ClockMessage {
    @SerializedName("week")
    @Expose
    public String date;

    @SerializedName("time")
    @Expose
    public String clockTime;

    @SerializedName("message")
    @Expose
    public String message; //问候语

    /**
     * rankNo is stored in a field named range, and as an int it reads 0 when the key is missing.
     */
    @SerializedName("rankNo")
    @Expose
    public int range;////已打卡天数排名

}
