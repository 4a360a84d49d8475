/*
 * Connects ExtractBonusActivity's fields and click handlers to its inflated views. bind looks up
 * each required view by id, casts it to the field's type and stores it on the target, then
 * attaches a listener object to each clickable id. unbind clears the stored fields again. The
 * activity calls ButterKnife.bind in onCreate, which runs bind, and ButterKnife.unbind in
 * onDestroy, which runs unbind.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ExtractBonusActivity$$ViewBinder<T extends ExtractBonusActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the quoted field description when the id is missing from the
		// bound layout, so every id used here must exist in that layout.
		target.extractCountLayout = (View) finder.findRequiredView(source, R.id.extract_count_layout, "field 'extractCountLayout'");
		target.extractCount = finder.castView((View) finder.findRequiredView(source, R.id.extract_count, "field 'extractCount'"), R.id.extract_count, "field 'extractCount'");
		target.extractManualImage = finder.castView((View) finder.findRequiredView(source, R.id.im_extract_manual, "field 'extractManualImage'"), R.id.im_extract_manual, "field 'extractManualImage'");
		target.extractAutoImage = finder.castView((View) finder.findRequiredView(source, R.id.im_extract_auto, "field 'extractAutoImage'"), R.id.im_extract_auto, "field 'extractAutoImage'");
		target.extractManualPerYear = finder.castView((View) finder.findRequiredView(source, R.id.im_extract_manual_per_year, "field 'extractManualPerYear'"), R.id.im_extract_manual_per_year, "field 'extractManualPerYear'");
		View view;
		// The extract view is both a field and a click target, so one lookup serves for the cast
		// below and for the listener.
		view = (View) finder.findRequiredView(source, R.id.extract, "field 'extract' and method 'extractBonus'");
		target.extract = finder.castView(view, R.id.extract, "field 'extract'");
		view.setOnClickListener(new ExtractBonusClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.extract_help, "method 'openExtractHelpPage'");
		view.setOnClickListener(new ExtractHelpClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.extract_auto_layout, "method 'setExtractTypeAuto'");
		view.setOnClickListener(new ExtractTypeAutoClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.extract_manual_layout, "method 'setExtractTypeManual'");
		view.setOnClickListener(new ExtractTypeManualClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.extract_manual_per_year_layout, "method 'setExtractTypeManualPerYear'");
		view.setOnClickListener(new ExtractTypeManualPerYearClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// Only the fields are reset here; the click listeners attached in bind stay on their
		// views.
		target.extractCountLayout = null;
		target.extractCount = null;
		target.extractManualImage = null;
		target.extractAutoImage = null;
		target.extractManualPerYear = null;
		target.extract = null;
	}
}
