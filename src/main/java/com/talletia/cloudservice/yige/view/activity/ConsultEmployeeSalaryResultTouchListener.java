/*
 * Finishes the result activity when a touch on the attached view is released.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.MotionEvent;
import android.view.View;

class ConsultEmployeeSalaryResultTouchListener implements View.OnTouchListener {
    private final ConsultEmployeeSalaryResultActivity activity;

    ConsultEmployeeSalaryResultTouchListener(ConsultEmployeeSalaryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                activity.finish();
                break;
        }

        // Returning true for every event, ACTION_DOWN included, makes Android keep sending the
        // gesture, so ACTION_UP arrives.
        return true;
    }
}
