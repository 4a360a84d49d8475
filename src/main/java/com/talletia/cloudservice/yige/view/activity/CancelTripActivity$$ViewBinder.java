/*
 * Binds the cancel-trip form's four views into the activity's fields and sends submit-button
 * clicks to the activity's submit handler through a listener. unbind clears the four fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class CancelTripActivity$$ViewBinder<T extends CancelTripActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.beginTime = finder.castView((View) finder.findRequiredView(source, R.id.begin_time, "field 'beginTime'"), R.id.begin_time, "field 'beginTime'");
    target.endTime = finder.castView((View) finder.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'");
    target.revokeReason = finder.castView((View) finder.findRequiredView(source, R.id.revoke_reason, "field 'revokeReason'"), R.id.revoke_reason, "field 'revokeReason'");
    target.revokeType = finder.castView((View) finder.findRequiredView(source, R.id.revoke_type, "field 'revokeType'"), R.id.revoke_type, "field 'revokeType'");
    // apply_submit is looked up only to attach the click listener. It has no field, so unbind
    // leaves it and its listener alone.
    View view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
    view.setOnClickListener(new CancelTripSubmitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.beginTime = null;
    target.endTime = null;
    target.revokeReason = null;
    target.revokeType = null;
  }
}
