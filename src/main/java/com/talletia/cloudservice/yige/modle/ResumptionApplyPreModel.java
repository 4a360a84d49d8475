/*
 * Carries the data the cancel forms open with and passes it between screens as a Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them (id, bizId,
 * type, startDate, startTime, endTime), so adding or reordering a field means changing both places
 * together. The single id field backs getApplyId, getLeaveId and getApplyInfo alike.
 */
package com.talletia.cloudservice.yige.modle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the cancel-leave and cancel-trip forms open with: the application (id, bizId, business
 * type), start date and the leave or trip times.
 */
public class ResumptionApplyPreModel implements Parcelable {

    private String id;
    private String bizId;
    private int type;
    private String startDate;
    /**
     * Stored as longs exactly as the setters receive them; their unit is not converted or checked
     * here.
     */
    private long startTime;
    private long endTime;

    public ResumptionApplyPreModel() {
    }

    /**
     * Each read must match its write in writeToParcel; swapping any two, for example reading type
     * before bizId, would shift every later value.
     */
    protected ResumptionApplyPreModel(Parcel in) {
        id = in.readString();
        bizId = in.readString();
        type = in.readInt();
        startDate = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    /**
     * Android uses this to rebuild the object from a Parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<ResumptionApplyPreModel> CREATOR = new Creator<ResumptionApplyPreModel>() {
        @Override
        public ResumptionApplyPreModel createFromParcel(Parcel in) {
            return new ResumptionApplyPreModel(in);
        }

        @Override
        public ResumptionApplyPreModel[] newArray(int size) {
            return new ResumptionApplyPreModel[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    /** The application id. */
    public String getApplyId() {
        return id;
    }

    /** The id of the leave (or trip) application being cancelled. */
    public String getLeaveId() {
        return id;
    }

    /** The application the cancel form refers to (its id). */
    public String getApplyInfo() {
        return id;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bizId);
        dest.writeInt(type);
        dest.writeString(startDate);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }
}
