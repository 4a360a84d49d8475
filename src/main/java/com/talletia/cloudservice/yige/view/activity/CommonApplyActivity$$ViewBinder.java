/*
 * Wires CommonApplyActivity to its layout. bind stores the title and content fields, the submit
 * button and the approver hint. It also sets click listeners on the submit button and the
 * select-actor view. unbind clears the four stored fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class CommonApplyActivity$$ViewBinder<T extends CommonApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.apply_title, "field 'title'");
    target.title = finder.castView(view, R.id.apply_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.apply_content, "field 'content'");
    target.content = finder.castView(view, R.id.apply_content, "field 'content'");
    // One lookup serves twice: the submit button is stored in applyBtn and also gets its click
    // listener.
    view = finder.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'submitApply'");
    target.applyBtn = finder.castView(view, R.id.apply_btn, "field 'applyBtn'");
    view.setOnClickListener(new CommonApplySubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.select_actor_hint, "field 'selectorActorHint'");
    target.selectorActorHint = finder.castView(view, R.id.select_actor_hint, "field 'selectorActorHint'");
    view = finder.findRequiredView(source, R.id.select_actor, "method 'selectActor'");
    view.setOnClickListener(new CommonApplySelectActorClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.applyBtn = null;
    target.selectorActorHint = null;
  }
}
