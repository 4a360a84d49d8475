/*
 * Holds attendance data parsed with Gson: a calendar of DayRecord entries and a list of ClassInfo
 * shift times. The data nests from day to absence item to TimeSlot to ClockDetail, and each day
 * also carries its ApplyItem applications.
 */
package com.talletia.cloudservice.yige.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 考勤信息
 */
public class AttendanceData {
    /**
     * Both top-level lists start empty, so a response without calendar or classes gives empty
     * lists instead of null.
     */
    @Expose
    @SerializedName("calendar")
    public List<DayRecord> calendarList = new ArrayList<>();

    /**
     * Holds ClassInfo entries, unlike DayRecord.classType, which is a single shift code string.
     */
    @Expose
    @SerializedName("classes")
    public List<ClassInfo> classType = new ArrayList<>();

    /**
     * This and the other nested types are inner classes, not static ones. Code that creates one
     * directly needs an outer instance, as in data.new DayRecord().
     */
    public class DayRecord {

        @Expose
        @SerializedName("ATTENDANCE_CLASSES_CONFIG_ID")
        public String configId;

        @Expose
        @SerializedName("ATTENDANCE_DATE")
        public String date;////日期

        @Expose
        @SerializedName("CLASSES_CODE")
        public String classType;//////班次

        /**
         * absenceList and applyList have no initializer, so unlike the top-level lists they stay
         * null when the key is missing.
         */
        @Expose
        @SerializedName("absenceList")
        public List<AbsenceItem> absenceList;

        @Expose
        @SerializedName("applyList")
        public List<ApplyItem> applyList;

        public DayRecord() {
        }
    }


    public class AbsenceItem {

        @Expose
        @SerializedName("ID")
        public String id;

        @Expose
        @SerializedName("TYPE_VALUE")
        public String typeValue;/////////类型

        @Expose
        @SerializedName("IS_FILED")
        public String isFiled;/////////是否申请补签

        @Expose
        @SerializedName("ATTENDANCE_DATE")
        public String date;//日期

        @Expose
        @SerializedName("TYPE")
        public String type;

        /**
         * The key times fills TimeSlot entries here and ClockDetail entries inside TimeSlot, and
         * both fields are named abnormalList.
         */
        @Expose
        @SerializedName("times")
        public List<TimeSlot> abnormalList;
    }

    public class TimeSlot {

        public TimeSlot() {
        }

        @Expose
        @SerializedName("timeNo")
        public String timeNo;/////次序
        @Expose
        @SerializedName("range")
        public String range;//////范围
        @Expose
        @SerializedName("timeStatu")
        public String timeStatu;////状态
        @Expose
        @SerializedName("times")
        public List<ClockDetail> abnormalList;      //时间线数据
    }

    public class ApplyItem {
        /**
         * APPLY_ID fills a field named bizId, whereas the other models read bizId from BIZ_ID.
         */
        @Expose
        @SerializedName("APPLY_ID")
        public String bizId;


        @Expose
        @SerializedName("LEAVE_TYPE")
        public String leaveType;

        @Expose
        @SerializedName("TYPE")
        public String type;

        @Expose
        @SerializedName("TEXT")
        public String text;

        @Expose
        @SerializedName("ATTENDANCE_DATE")
        public String date;

        @Expose
        @SerializedName("ATTENDANCE_TYPE_ID")
        public String leaveTypeId;//类型

        @Expose
        @SerializedName("CANCEL_STATUS")
        public String cancelStatus;////销假状态

        @Expose
        @SerializedName("CURR_FLOW_STATUS")
        public String applyStatus;   //状态

        @Expose
        @SerializedName("FIRST_SIGN_DT")
        public String signDate;//补签日期

        @Expose
        @SerializedName("BEGIN_DT")
        public String beginDate;//开始日期

        @Expose
        @SerializedName("END_DT")
        public String endDate;//结束日期


    }


    public class ClassInfo {
        public ClassInfo() {
        }

        @Expose
        @SerializedName("classCode")
        public String classCode;

        @Expose
        @SerializedName("classTime")
        public String classTime;///上下班时间
    }


}
