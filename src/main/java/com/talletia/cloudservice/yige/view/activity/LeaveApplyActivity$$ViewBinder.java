/*
 * Wires the leave application form's fields and click handlers to its layout. bind finds each
 * required id, casts it where the field is a specific widget type and stores it on the target. It
 * also attaches listeners to the begin-time, end-time and submit views, which forward to
 * selectBeginTime, selectEndTime and submitApply. unbind clears only the seven fields; the
 * listeners stay on the views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class LeaveApplyActivity$$ViewBinder<T extends LeaveApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left_time, "field 'leftTimeLayout'");
    // The two layout containers are plain Views, so they are stored without a cast.
    target.leftTimeLayout = view;
    view = finder.findRequiredView(source, R.id.begin_time, "field 'beginTime'");
    target.beginTime = finder.castView(view, R.id.begin_time, "field 'beginTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.leave_reason, "field 'leaveReason'");
    target.leaveReason = finder.castView(view, R.id.leave_reason, "field 'leaveReason'");
    view = finder.findRequiredView(source, R.id.left_time, "field 'leftTime'");
    target.leftTime = finder.castView(view, R.id.left_time, "field 'leftTime'");
    view = finder.findRequiredView(source, R.id.layout_description, "field 'descripitionLayout'");
    target.descripitionLayout = view;
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.begin_time_layout, "method 'selectBeginTime'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two pickers or send two submissions.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // target is final so this anonymous listener can call it later.
          target.selectBeginTime();
        }
      });
    view = finder.findRequiredView(source, R.id.end_time_layout, "method 'selectEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.selectEndTime();
        }
      });
    // The submit view has no field of its own; it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.submitApply();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Views found only for listeners were never stored, so there is nothing to clear for them
    // here.
    target.leftTimeLayout = null;
    target.beginTime = null;
    target.endTime = null;
    target.leaveReason = null;
    target.leftTime = null;
    target.descripitionLayout = null;
    target.description = null;
  }
}
