/*
 * Finds the name and detail text views of a MapPlaceListAdapter.Holder by id and stores them in
 * its fields. Bind fails if either id is missing, and unbind sets both back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MapPlaceListAdapter$Holder$$ViewBinder<T extends MapPlaceListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.detail = null;
  }
}
