/*
 * Single callback that receives one loaded AttendanceData object.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.AttendanceData;

public interface DetailView {

    void onAttendanceLoaded(AttendanceData attendanceData);
}
