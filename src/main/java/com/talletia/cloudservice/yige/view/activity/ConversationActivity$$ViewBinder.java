/*
 * Connects ConversationActivity to its layout. bind finds the title view and the right_image view
 * in source and stores the title in the activity. It also attaches a click listener to
 * right_image. unbind clears the stored title.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * target: com.talletia.cloudservice.yige.view.activity.ConversationActivity
 */
public class ConversationActivity$$ViewBinder<T extends ConversationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // right_image is looked up only to receive the listener and is not stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.right_image, "method 'showTargetInfo'");
    ((View) view).setOnClickListener(
      new ConversationShowTargetInfoListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
