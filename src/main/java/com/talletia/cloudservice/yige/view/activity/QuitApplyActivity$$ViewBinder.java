/*
 * Connects QuitApplyActivity to its layout. The date and reason text views are looked up as
 * required views and cast into fields. Three clickable areas get listeners for picking a reason,
 * picking a date and submitting. unbind nulls only the two fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class QuitApplyActivity$$ViewBinder<T extends QuitApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails at once with the quoted field description if the id is absent from the
        // layout.
        target.quitDate = finder.castView((View) finder.findRequiredView(source, R.id.quit_date, "field \'quitDate\'"), R.id.quit_date, "field \'quitDate\'");
        target.quitReason = finder.castView((View) finder.findRequiredView(source, R.id.apply_quit_reason, "field \'quitReason\'"), R.id.apply_quit_reason, "field \'quitReason\'");

        ((View) finder.findRequiredView(source, R.id.apply_quit_reason_layout, "method \'showQuitReason\'"))
                .setOnClickListener(new QuitApplyShowReasonClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.quit_date_layout, "method \'showDatePickerDialog\'"))
                .setOnClickListener(new QuitApplyDatePickerClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.apply_submit, "method \'submitApply\'"))
                .setOnClickListener(new QuitApplySubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.quitDate = null;
        target.quitReason = null;
    }
}
