/*
 * Opens the attendance ranking screen for the day shown in the clock view. That day is passed as a
 * yyyy-MM-dd string.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.transform.DateUtils;

/**
 * 考勤界面 查看考勤排行点击事件处理
 */
class AttendanceRankClickListener implements View.OnClickListener {
    final AttendanceActivity activity;

    AttendanceRankClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ranking activity must read the same attendance_rank_date extra key, or it receives
        // no date.
        Intent intent = new Intent(activity, AttendanceRankActivity.class);
        // 传递日期参数
        intent.putExtra("attendance_rank_date",
                DateUtils.formatCalendar(activity.clockView.getCalendar(), "yyyy-MM-dd"));
        activity.startActivity(intent);
    }
}
