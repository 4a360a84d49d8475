package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.view.widget.SegmentControl;

/**
 * 分段控件点击事件
 */
class AttendanceRankSegmentListener implements SegmentControl.SegmentItemSelectListener {
    final AttendanceRankActivity activity;

    AttendanceRankSegmentListener(AttendanceRankActivity activity) {
        this.activity = activity;
    }

    /**
     * The segment index is passed through unchanged; showRankFragment must accept every index the control
     * reports.
     */
    @Override
    public void onItemSelected(int index) {
        activity.showRankFragment(index);
    }
}
