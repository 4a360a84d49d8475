/*
 * Click listener that forwards a click only when more than 500 ms have passed since the last
 * forwarded click, dropping quicker repeats.
 */
package com.talletia.cloudservice.yige.ui.listener;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private int intervalMillis=500;
    private long lastClickTime=0;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strictly greater, so a click exactly 500 ms later is dropped.
        // lastClickTime moves only for forwarded clicks.
        if (currentTime - lastClickTime > intervalMillis) {
            onDebouncedClick(v);
            lastClickTime = currentTime;
        }
    }
}
