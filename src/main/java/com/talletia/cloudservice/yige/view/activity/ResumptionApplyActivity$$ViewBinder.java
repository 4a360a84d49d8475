/*
 * Binds ResumptionApplyActivity's views by resource id and wires its submit button, and unbind
 * later drops those view references. bind finds each view with findRequiredView, which fails if
 * the id is missing from the layout, then castView assigns it to the target field as that field's
 * type. The quoted description strings only name the field or method for error messages.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ResumptionApplyActivity$$ViewBinder<T extends com.talletia.cloudservice.yige
        .view.activity.ResumptionApplyActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind; it reuses the single local view for each lookup, so each find must be
     * followed by its own cast or listener step before the next find.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.begin_time, "field 'beginTime'");
        target.beginTime = finder.castView(view, R.id.begin_time, "field 'beginTime'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
        target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
        view = finder.findRequiredView(source, R.id.revoke_reason, "field 'revokeReason'");
        target.revokeReason = finder.castView(view, R.id.revoke_reason, "field 'revokeReason'");
        view = finder.findRequiredView(source, R.id.revoke_type, "field 'revokeType'");
        target.revokeType = finder.castView(view, R.id.revoke_type, "field 'revokeType'");
        // The description names submitApply as the handler for this view; the listener object
        // receives both this binder and the target activity.
        view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
        view.setOnClickListener(new ResumptionApplySubmitListener(this,
                target));
    }

    /**
     * Nulls only the four bound fields so the activity no longer holds those views; the submit
     * view keeps its listener.
     */
    @Override
    public void unbind(T target) {
        target.beginTime = null;
        target.endTime = null;
        target.revokeReason = null;
        target.revokeType = null;
    }
}
