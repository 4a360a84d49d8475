/*
 * Binds the travel apply screen's views and click handlers. bind looks up five required views by
 * id and stores them in the target's fields. It then attaches click listeners to four further
 * views, which call the target's three picker methods and submitApply. unbind nulls only the five
 * fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class TravelApplyActivity$$ViewBinder<T extends TravelApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted description when the layout lacks the id. castView then
    // gives the view the field's declared type.
    view = finder.findRequiredView(source, R.id.travel_type, "field 'travelType'");
    target.travelType = finder.castView(view, R.id.travel_type, "field 'travelType'");
    view = finder.findRequiredView(source, R.id.travel_start_time, "field 'travelStartTime'");
    target.travelStartTime = finder.castView(view, R.id.travel_start_time, "field 'travelStartTime'");
    view = finder.findRequiredView(source, R.id.travel_end_time, "field 'travelEndTime'");
    target.travelEndTime = finder.castView(view, R.id.travel_end_time, "field 'travelEndTime'");
    view = finder.findRequiredView(source, R.id.travel_place, "field 'travelPlace'");
    target.travelPlace = finder.castView(view, R.id.travel_place, "field 'travelPlace'");
    view = finder.findRequiredView(source, R.id.travel_reason, "field 'travelReason'");
    target.travelReason = finder.castView(view, R.id.travel_reason, "field 'travelReason'");
    // The click targets are the row layouts, not the text views inside them, so a tap anywhere in
    // a row opens its picker.
    view = finder.findRequiredView(source, R.id.travel_type_layout, "method 'selectTravelType'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.selectTravelType();
      }
    });
    view = finder.findRequiredView(source, R.id.travel_start_time_layout, "method 'selectTravelStartTime'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.selectTravelStartTime();
      }
    });
    view = finder.findRequiredView(source, R.id.travel_end_time_layout, "method 'selectTravelEndTime'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.selectTravelEndTime();
      }
    });
    // The submit button has no field of its own; it only gets this listener.
    view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.submitApply();
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners attached in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.travelType = null;
    target.travelStartTime = null;
    target.travelEndTime = null;
    target.travelPlace = null;
    target.travelReason = null;
  }
}
