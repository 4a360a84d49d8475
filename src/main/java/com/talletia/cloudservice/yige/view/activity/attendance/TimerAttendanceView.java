/*
 * Attendance view that clocks in with a button beside a TimerView. Binding styles the timer with
 * small white text and wires the clock button to TimerClickListener. setTime forwards a time to
 * the timer, and updateClockState swaps both the button image and the label colour between the
 * enable and unable resources.
 */
package com.talletia.cloudservice.yige.view.activity.attendance;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.TimerView;

public class TimerAttendanceView extends AttendanceBaseView {
    private TimerView timerView;

    public TimerAttendanceView(Context context, View root) {
        super(context, root);
    }

    public void setTime(long currentTime) {
        if (this.timerView != null) {
            this.timerView.setCurrentTime(currentTime);
        }
    }

    @Override
    protected void bindViews(Context context) {
        super.bindViews(context);
        // The root layout must contain a timer view, since it is styled here without a null check.
        this.timerView = (TimerView) this.rootView.findViewById(R.id.timer);
        this.timerView.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_small));
        this.timerView.setColor(ContextCompat.getColor(context, R.color.cl_white));
        if (this.clockButton != null) {
            this.clockButton.setOnClickListener(new TimerClickListener(this));
        }
    }

    @Override
    public void updateClockState(boolean enable) {
        if (this.clockButton != null && this.clockText != null) {
            this.clockButton.setImageResource(enable ? R.drawable.selector_btn_clock_enable : R.drawable.selector_btn_clock_unable);
            this.clockText.setTextColor(ContextCompat.getColor(this.clockText.getContext(), enable ? R.color.cl_clock_enable : R.color.cl_clock_unable));
        }
    }
}
