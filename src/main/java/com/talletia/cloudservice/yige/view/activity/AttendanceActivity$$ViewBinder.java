package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * Throws if any required view id is missing from the layout. The right_text click listener is
 * attached here, not through a field.
 */
public class AttendanceActivity$$ViewBinder<T extends AttendanceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Bind the views.
     *
     * @param finder The object to search for views.
     * @param target The target of the binding.
     * @param source The source to retrieve the view from.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.record = finder.castView(finder.findRequiredView(source, R.id.attendance_record, "field 'record'"), R.id.attendance_record, "field 'record'");

        target.normalClockLayout = finder.castView(finder.findRequiredView(source, R.id.viewstub_normal_clock, "field 'normalClockLayout'"), R.id.viewstub_normal_clock, "field 'normalClockLayout'");
        target.cameraClockLayout = finder.castView(finder.findRequiredView(source, R.id.viewstub_camera_clock, "field 'cameraClockLayout'"), R.id.viewstub_camera_clock, "field 'cameraClockLayout'");
        target.emptyImage = finder.castView(finder.findRequiredView(source, R.id.empty_image, "field 'emptyImage'"), R.id.empty_image, "field 'emptyImage'");
        target.emptyMessage = finder.castView(finder.findRequiredView(source, R.id.empty_message, "field 'emptyMessage'"), R.id.empty_message, "field 'emptyMessage'");
        ((View) finder.findRequiredView(source, R.id.right_text, "method 'showAttendanceCalendar'")).setOnClickListener(new AttendanceCalendarClickListener(this,target));
    }

    /**
     * Unbind the views.
     *
     * @param target The target of the binding.
     */
    @Override
    public void unbind(T target) {
        target.record = null;
        target.normalClockLayout = null;
        target.cameraClockLayout = null;
        target.emptyImage = null;
        target.emptyMessage = null;
    }

}
