/*
 * Fills the view fields of ApplyActorAdapter.Holder from an item view and empties them again. bind
 * looks up each id as a required view and casts it to the field's type, and unbind sets every
 * field back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ApplyActorAdapter$Holder$$ViewBinder<T extends ApplyActorAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids fails here with a message naming
   * the field. up_line and down_line are stored as plain View with no cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.textView = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'textView'"), R.id.name, "field 'textView'");
    view = (View) finder.findRequiredView(source, R.id.step, "field 'step'");
    target.step = finder.castView(view, R.id.step, "field 'step'");
    target.upLine = (View) finder.findRequiredView(source, R.id.up_line, "field 'upLine'");
    target.downLine = (View) finder.findRequiredView(source, R.id.down_line, "field 'downLine'");
    target.removeActor = finder.castView((View) finder.findRequiredView(source, R.id.remove_actor, "field 'removeActor'"), R.id.remove_actor, "field 'removeActor'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.step = null;
    target.upLine = null;
    target.downLine = null;
    target.removeActor = null;
  }
}
