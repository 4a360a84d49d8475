/*
 * Binds the contract application form into the target activity. Eight fields are filled: subject,
 * start, end and signing dates, year limit, level, signing count and a required-field marker.
 * Clicks on the four picker rows and the submit button are wired to selectStartDate,
 * selectEndDate, selectSignDate, selectYear and submitApply. unbind nulls only the eight fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.R;

public class ContractApplyActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ContractApplyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.contract_subject, "field 'contractSubject'");
		target.contractSubject = finder.castView(view, R.id.contract_subject, "field 'contractSubject'");
		view = finder.findRequiredView(source, R.id.start_date, "field 'startDate'");
		target.startDate = finder.castView(view, R.id.start_date, "field 'startDate'");
		view = finder.findRequiredView(source, R.id.apply_year, "field 'applyYear'");
		target.applyYear = finder.castView(view, R.id.apply_year, "field 'applyYear'");
		view = finder.findRequiredView(source, R.id.end_date, "field 'endDate'");
		target.endDate = finder.castView(view, R.id.end_date, "field 'endDate'");
		view = finder.findRequiredView(source, R.id.contract_level, "field 'contractLevel'");
		target.contractLevel = finder.castView(view, R.id.contract_level, "field 'contractLevel'");
		view = finder.findRequiredView(source, R.id.sign_date, "field 'signDate'");
		target.signDate = finder.castView(view, R.id.sign_date, "field 'signDate'");
		view = finder.findRequiredView(source, R.id.signing_times, "field 'signingTimes'");
		target.signingTimes = finder.castView(view, R.id.signing_times, "field 'signingTimes'");
		view = finder.findRequiredView(source, R.id.necessary, "field 'necessary'");
		target.necessary = finder.castView(view, R.id.necessary, "field 'necessary'");
		// The tappable view is the row container, not the date text, so a tap anywhere on the row
		// opens the picker; no field keeps this view.
		view = finder.findRequiredView(source, R.id.start_date_layout, "method 'selectStartDate'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.selectStartDate();
			}
		});
		view = finder.findRequiredView(source, R.id.end_date_layout, "method 'selectEndDate'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.selectEndDate();
			}
		});
		view = finder.findRequiredView(source, R.id.sign_date_layout, "method 'selectSignDate'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.selectSignDate();
			}
		});
		// Tapping the year-limit row calls selectYear, which opens nothing while no year options
		// are loaded.
		view = finder.findRequiredView(source, R.id.apply_year_layout, "method 'selectYear'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.selectYear();
			}
		});
		// The debouncing listener drops quick repeat taps on submit, so one burst of taps calls
		// submitApply once.
		view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.submitApply();
			}
		});
	}

	/**
	 * The click listeners stay set on their views; only field references are cleared.
	 */
	@Override public void unbind(T target) {
		target.contractSubject = null;
		target.startDate = null;
		target.applyYear = null;
		target.endDate = null;
		target.contractLevel = null;
		target.signDate = null;
		target.signingTimes = null;
		target.necessary = null;
	}
}
