/*
 * Debounced click handler on the resumption-apply screen that calls the activity's submitApply
 * method. It keeps both the activity and its view binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResumptionApplySubmitListener extends DebouncingOnClickListener {
    final ResumptionApplyActivity activity;
    final ResumptionApplyActivity$$ViewBinder binder;

    ResumptionApplySubmitListener(ResumptionApplyActivity$$ViewBinder resumptionApplyActivity$$ViewBinder, ResumptionApplyActivity resumptionApplyActivity) {
        this.binder = resumptionApplyActivity$$ViewBinder;
        this.activity = resumptionApplyActivity;
    }

    @Override
    public void doClick(View view) {
        // Because the base class debounces, a second tap before clicks are re-enabled does not
        // submit again.
        this.activity.submitApply();
    }
}
