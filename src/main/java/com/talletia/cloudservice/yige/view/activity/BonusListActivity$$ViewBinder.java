/*
 * Binds the bonus list screen's views from their layout ids into the activity's fields, and hooks
 * the extract button to its click listener. bind resolves each required view and casts it to the
 * field's type. unbind clears the same five fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class BonusListActivity$$ViewBinder<T extends BonusListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'"), R.id.refresh_view, "field 'refreshLayout'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.bonus_list, "field 'recyclerView'"), R.id.bonus_list, "field 'recyclerView'");
    target.noBonus = finder.castView((View) finder.findRequiredView(source, R.id.no_bonus, "field 'noBonus'"), R.id.no_bonus, "field 'noBonus'");
    // The extract view is looked up once and used twice: once cast into the extractBonus field,
    // and once as the view that gets the click listener.
    View view = finder.findRequiredView(source, R.id.extract, "field 'extractBonus' and method 'startExtractPage'");
    target.extractBonus = finder.castView(view, R.id.extract, "field 'extractBonus'");
    view.setOnClickListener(new BonusListExtractClickListener(this, target));
    // toolBar is stored as a plain View without castView, so any view type under that id is
    // accepted.
    target.toolBar = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
  }

  /**
   * Only the fields are nulled here. The click listener set in bind stays on the extract view.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noBonus = null;
    target.extractBonus = null;
    target.toolBar = null;
  }
}
