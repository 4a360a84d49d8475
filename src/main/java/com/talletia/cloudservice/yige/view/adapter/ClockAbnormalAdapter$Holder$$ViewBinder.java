/*
 * Fills the view fields of ClockAbnormalAdapter.Holder and empties them again. bind finds each id
 * as a required view and casts it to the field's type, including the nested RecyclerView held in
 * record, and unbind sets every field back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ClockAbnormalAdapter$Holder$$ViewBinder<T extends ClockAbnormalAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.type = finder.castView((View) finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
    target.range = finder.castView((View) finder.findRequiredView(source, R.id.range, "field 'range'"), R.id.range, "field 'range'");
    view = (View) finder.findRequiredView(source, R.id.deal, "field 'deal'");
    target.deal = finder.castView(view, R.id.deal, "field 'deal'");
    target.arrow = finder.castView((View) finder.findRequiredView(source, R.id.arrow, "field 'arrow'"), R.id.arrow, "field 'arrow'");
    target.record = finder.castView((View) finder.findRequiredView(source, R.id.record, "field 'record'"), R.id.record, "field 'record'");
  }

  /**
   * Once record is null, the holder's bindRecords can no longer reach its nested list.
   */
  @Override public void unbind(T target) {
    target.type = null;
    target.range = null;
    target.deal = null;
    target.arrow = null;
    target.record = null;
  }
}
