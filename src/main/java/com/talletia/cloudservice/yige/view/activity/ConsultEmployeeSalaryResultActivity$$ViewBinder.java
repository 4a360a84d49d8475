/*
 * Binds the salary result screen's empty-state label, pull-to-refresh container and record list
 * into the target activity by resource id. unbind nulls those three fields; no click handlers are
 * wired.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.R;

public class ConsultEmployeeSalaryResultActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryResultActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The view with the no_data id is stored in the noRecord field.
		view = finder.findRequiredView(source, R.id.no_data, "field 'noRecord'");
		target.noRecord = finder.castView(view, R.id.no_data, "field 'noRecord'");
		view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
		view = finder.findRequiredView(source, R.id.list, "field 'employeeSalaryList'");
		target.employeeSalaryList = finder.castView(view, R.id.list, "field 'employeeSalaryList'");
	}

	@Override public void unbind(T target) {
		target.noRecord = null;
		target.refreshLayout = null;
		target.employeeSalaryList = null;
	}
}
