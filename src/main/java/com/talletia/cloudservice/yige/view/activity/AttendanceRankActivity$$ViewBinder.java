/*
 * Binds the rank screen's segment control to its field and routes the back view's click to the
 * activity's back method.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.SegmentControl;

public class AttendanceRankActivity$$ViewBinder<T extends AttendanceRankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The back view only gets a click listener; segmentControl is the only field set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.segment, "field 'segmentControl'");
    target.segmentControl = finder.castView(view, R.id.segment, "field 'segmentControl'");
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new AttendanceRankBackClickListener(this, target));
  }

  /**
   * Clears the one bound field; the back listener stays on its view.
   */
  @Override public void unbind(T target) {
		target.segmentControl = null;
  }
}
