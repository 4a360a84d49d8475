/*
 * Binds the attendance calendar screen's views to the fields of an AttendanceCalendarActivity and
 * wires its two click actions, then clears those fields again on unbind. bind must run before the
 * activity touches any bound field, and unbind leaves every bound field null.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.talletia.cloudservice.yige.R;

public class AttendanceCalendarActivity$$ViewBinder<T extends AttendanceCalendarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required by id and cast to the field's type, with the quoted
   * description used to name the field if the lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = finder.castView(view, R.id.select_date, "field 'selectDate'");
    // A click on the date text is routed to the activity's selectDate picker through this
    // listener.
    view.setOnClickListener(new AttendanceCalendarSelectDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.classes, "field 'classes'");
    target.classes = finder.castView(view, R.id.classes, "field 'classes'");
    view = finder.findRequiredView(source, R.id.select_day, "field 'selectDay'");
    target.selectDay = finder.castView(view, R.id.select_day, "field 'selectDay'");
    view = finder.findRequiredView(source, R.id.select_class, "field 'selectClass'");
    target.selectClass = finder.castView(view, R.id.select_class, "field 'selectClass'");
    view = finder.findRequiredView(source, R.id.state_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.state_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'");
    // The today button only carries a click action, so it gets no field and needs nothing cleared
    // in unbind.
    view = finder.findRequiredView(source, R.id.today, "method 'backToToday'");
    view.setOnClickListener(new AttendanceCalendarTodayClickListener(this, target));
  }

  /**
   * Nulls only the fields set in bind; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
		target.selectDate = null;
		target.classes = null;
		target.selectDay = null;
		target.selectClass = null;
		target.recyclerView = null;
		target.calendar = null;
  }
}
