/*
 * Attaches the inherited SelectNotifyPersonActivity bindings, then routes clicks on the right_text
 * view to the activity's confirmSelected handler.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SelectRongCloudPersonActivity$$ViewBinder<T extends SelectRongCloudPersonActivity> extends SelectNotifyPersonActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Superclass bindings run first. This class adds one listener and binds no fields of its own,
    // so unbind only defers to super.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.right_text, "method 'confirmSelected'");
    view.setOnClickListener(new ConfirmRongCloudSelectedClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
