/*
 * Carries the leave form's opening values between Android components as a Parcelable.
 * writeToParcel writes typeId, title, leftTime and beginDate in that order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order, so both sides must
 * always be changed together.
 */
package com.talletia.cloudservice.yige.modle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the leave form opens with: the leave type, its title and time left, and the begin date
 * (0 for none).
 */
public class LeaveApplyPreModel implements Parcelable {

    private String typeId;
    private String title;
    private String leftTime;
    /**
     * Written with writeLong and read with readLong; any mismatch in type or position with the
     * string fields would shift every later read.
     */
    private long beginDate;

    public LeaveApplyPreModel() {
    }

    protected LeaveApplyPreModel(Parcel in) {
        typeId = in.readString();
        title = in.readString();
        leftTime = in.readString();
        beginDate = in.readLong();
    }

    public static final Creator<LeaveApplyPreModel> CREATOR = new Creator<LeaveApplyPreModel>() {
        @Override
        public LeaveApplyPreModel createFromParcel(Parcel in) {
            return new LeaveApplyPreModel(in);
        }

        @Override
        public LeaveApplyPreModel[] newArray(int size) {
            // Only allocates the array; its elements stay null until the caller fills them.
            return new LeaveApplyPreModel[size];
        }
    };

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeId);
        dest.writeString(title);
        dest.writeString(leftTime);
        dest.writeLong(beginDate);
    }
}
