/*
 * Binds the empty-state text and the message list of a MessageCenterActivity by id, with no
 * listeners, and clears both fields on unbind.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The no_notice id fills the noMessage field, so the id and field names differ.
    view = finder.findRequiredView(source, R.id.no_notice, "field 'noMessage'");
    target.noMessage = finder.castView(view, R.id.no_notice, "field 'noMessage'");
    view = finder.findRequiredView(source, R.id.messages, "field 'messages'");
    target.messages = finder.castView(view, R.id.messages, "field 'messages'");
  }

  @Override
  public void unbind(T target) {
    target.noMessage = null;
    target.messages = null;
  }
}
