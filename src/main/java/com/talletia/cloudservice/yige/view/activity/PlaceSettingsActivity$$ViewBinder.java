/*
 * Binds the place settings screen to a PlaceSettingsActivity. It stores the loading container as a
 * plain View, casts the loading image and the place RecyclerView to their field types, and sets a
 * click listener, built from this binder and the target, on the add_place view. unbind nulls the
 * three view fields but leaves the click listener in place.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class PlaceSettingsActivity$$ViewBinder<T extends PlaceSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
    target.loadingLayout = view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.place_list, "field 'placeList'");
    target.placeList = finder.castView(view, R.id.place_list, "field 'placeList'");
    view = finder.findRequiredView(source, R.id.add_place, "method 'addPlace'");
    view.setOnClickListener(new PlaceSettingsAddPlaceClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.loadingLayout = null;
    target.loading = null;
    target.placeList = null;
  }
}
