/*
 * Drives the toolbar's right_text view. showLoading and showRetry both make it visible with a text
 * and differ only in whether the stored click listener is attached; dismiss clears the text and
 * the click handling. showRetry reads the listener at call time, so setOnClickListener must run
 * before it.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

/**
 * Shows an apply form's loading state in its toolbar's right text: a loading hint while the form's
 * data loads, a retry hint that runs the click listener when the load failed, nothing otherwise.
 */
public class TitleBarHelper {
    private final TextView stateView;
    private View.OnClickListener listener;

    private TitleBarHelper(Activity activity, View toolbar) {
        // The cast expects right_text inside the toolbar to be a TextView.
        stateView = (TextView) toolbar.findViewById(R.id.right_text);
    }

    public static TitleBarHelper attach(Activity activity, View toolbar) {
        return new TitleBarHelper(activity, toolbar);
    }

    /**
     * The listener runs only while the retry hint shows.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void showLoading(int textRes) {
        show(textRes, null);
    }

    public void showRetry(int textRes) {
        show(textRes, listener);
    }

    /**
     * Leaves the view visible with empty text rather than hiding it.
     */
    public void dismiss() {
        stateView.setText(null);
        stateView.setOnClickListener(null);
        stateView.setClickable(false);
    }

    private void show(int textRes, View.OnClickListener clickListener) {
        stateView.setVisibility(View.VISIBLE);
        stateView.setText(textRes);
        stateView.setOnClickListener(clickListener);
        // The view is clickable only when a listener is attached, so taps on the loading hint do
        // nothing.
        stateView.setClickable(clickListener != null);
    }
}
