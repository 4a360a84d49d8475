/*
 * Connects SetClockPlaceActivity to its layout through ButterKnife: bind looks up five required
 * views by id, stores the map view and address label in the activity's fields, and attaches click
 * listeners to the confirm, locate and search views. unbind clears only the two stored fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SetClockPlaceActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.SetClockPlaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // member it was being looked up for.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.right_text, "method 'selectClockPlace'");
    // The listener is built from both this binder and the target activity; the lookup text names
    // selectClockPlace as the method for this view.
    view.setOnClickListener(
      new SetClockPlaceSelectClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.locate, "method 'locateCurrentPosition'");
    view.setOnClickListener(
      new SetClockLocateClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.search_edit, "method 'startSearchActivity'");
    view.setOnClickListener(
      new SetClockSearchClickListener(this, target)
    );
  }

  /**
   * Only the two view fields are reset; the three click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mapView = null;
    target.address = null;
  }
}
