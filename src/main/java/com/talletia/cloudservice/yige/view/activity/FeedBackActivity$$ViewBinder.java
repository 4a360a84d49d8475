/*
 * Connects FeedBackActivity's four view fields and its submit click handler to the inflated
 * layout. bind finds each required view by id, casts it and stores it on the target, then attaches
 * a listener to the right_text view. unbind sets the four fields back to null.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
		target.contentLength = finder.castView((View) finder.findRequiredView(source, R.id.content_length, "field 'contentLength'"), R.id.content_length, "field 'contentLength'");
		target.contactInformation = finder.castView((View) finder.findRequiredView(source, R.id.contact_information, "field 'contactInformation'"), R.id.contact_information, "field 'contactInformation'");
		target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.images, "field 'recyclerView'"), R.id.images, "field 'recyclerView'");
		View view;
		// right_text has no field; it is looked up only so it can receive the submit listener.
		view = (View) finder.findRequiredView(source, R.id.right_text, "method 'submitFeedback'");
		view.setOnClickListener(new FeedBackSubmitClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// After this runs the fields are null, which is why the activity null-checks them in
		// finish and clearForm.
		target.content = null;
		target.contentLength = null;
		target.contactInformation = null;
		target.recyclerView = null;
	}
}
