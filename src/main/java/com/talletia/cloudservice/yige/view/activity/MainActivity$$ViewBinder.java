/*
 * Connects a MainActivity to its layout by finding each view by id, casting it into the target's
 * field and giving the four tab views click listeners; unbind clears the six fields again.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // Each of the four tab views gets a field and a listener built from this binder and the
    // target, one per tab method named in the description.
    view = finder.findRequiredView(source, R.id.message, "field 'message' and method 'showConversationFragment'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view.setOnClickListener( new MainActivityConversationClickListener(this,target));

    view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'showContactFragment'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view.setOnClickListener( new MainActivityContactClickListener(this,target));

    view = finder.findRequiredView(source, R.id.work, "field 'work' and method 'showWorkFragment'");
    target.work = finder.castView(view, R.id.work, "field 'work'");
    view.setOnClickListener( new MainActivityWorkClickListener(this,target));

    view = finder.findRequiredView(source, R.id.me, "field 'me' and method 'showMeFragment'");
    target.me = finder.castView(view, R.id.me, "field 'me'");
    view.setOnClickListener( new MainActivityMeClickListener(this,target));

    // The message count badge is bound as a field only, without a listener.
    view = finder.findRequiredView(source, R.id.message_count, "field 'messageCount'");
    target.messageCount = finder.castView(view, R.id.message_count, "field 'messageCount'");
  }

  /**
   * Clearing the fields lets MainActivity.setMessageCount detect an unbound screen through its
   * null check.
   */
  @Override
  public void unbind(T target) {
    target.content = null;
    target.message = null;
    target.contact = null;
    target.work = null;
    target.me = null;
    target.messageCount = null;
  }
}
