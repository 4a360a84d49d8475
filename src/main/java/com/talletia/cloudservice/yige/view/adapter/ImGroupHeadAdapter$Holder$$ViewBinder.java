/*
 * Binds the avatar and name views of an ImGroupHeadAdapter.Holder, found by the ids user_head and
 * user_name, to its head and name fields, and nulls both in unbind. Either id missing from the
 * layout makes bind fail.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ImGroupHeadAdapter$Holder$$ViewBinder<T extends ImGroupHeadAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head, "field 'head'");
    target.head = finder.castView(view, R.id.user_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'name'");
    target.name = finder.castView(view, R.id.user_name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
  }
}
