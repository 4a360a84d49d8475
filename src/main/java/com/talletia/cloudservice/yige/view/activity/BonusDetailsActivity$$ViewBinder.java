/*
 * Binds the bonus details list and its empty-state text to the activity's fields and clears them
 * on unbind; there are no click actions.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class BonusDetailsActivity$$ViewBinder<T extends BonusDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so a layout missing either id fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bonus_details, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.bonus_details, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_details, "field 'noDetails'");
    target.noDetails = finder.castView(view, R.id.no_details, "field 'noDetails'");
  }

  /**
   * Leaves both bound fields null once unbound.
   */
  @Override public void unbind(T target) {
		target.recyclerView = null;
		target.noDetails = null;
  }
}
