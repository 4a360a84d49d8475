/*
 * Binds the salary search screen's views into the target activity's fields by resource id. It also
 * wires clicks on the clear icon and the cancel label to the activity's clearInput and
 * cancelSearch methods. unbind nulls the same five fields, so the activity no longer holds those
 * views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.R;

public class ConsultEmployeeSalaryActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description if the id is absent from the layout,
		// so the layout must contain every id listed here.
		view = finder.findRequiredView(source, R.id.search_edit, "field 'searchBox'");
		target.searchBox = finder.castView(view, R.id.search_edit, "field 'searchBox'");
		view = finder.findRequiredView(source, R.id.clear_input, "field 'clearInput' and method 'clearInput'");
		target.clearInput = finder.castView(view, R.id.clear_input, "field 'clearInput'");
		// The debouncing listener drops quick repeat taps, so a burst of taps on the clear icon
		// runs clearInput once rather than once per tap.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.clearInput();
			}
		});
		view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelSearch'");
		target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.cancelSearch();
			}
		});
		view = finder.findRequiredView(source, R.id.employee_list, "field 'employeeList'");
		target.employeeList = finder.castView(view, R.id.employee_list, "field 'employeeList'");
		view = finder.findRequiredView(source, R.id.no_search_result, "field 'noSearchResult'");
		target.noSearchResult = finder.castView(view, R.id.no_search_result, "field 'noSearchResult'");
	}

	/**
	 * Only the field references are cleared; the click listeners stay attached to the views
	 * themselves.
	 */
	@Override public void unbind(T target) {
		target.searchBox = null;
		target.clearInput = null;
		target.cancel = null;
		target.employeeList = null;
		target.noSearchResult = null;
	}
}
