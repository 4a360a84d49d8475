/*
 * Wires SelectSignPlaceActivity to its layout. Six views are looked up by id and stored in the
 * activity's fields, with loadingLayout kept as a plain View and the rest cast to their field
 * types. Three clickable views get listeners that call selectClockPlace, locateCurrentPosition and
 * startSearch.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.talletia.cloudservice.yige.R;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

public class SelectSignPlaceActivity$$ViewBinder<T extends SelectSignPlaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when an id is missing from the
    // inflated layout, so each id here must exist there.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.place_list, "field 'placeList'");
    target.placeList = finder.castView(view, R.id.place_list, "field 'placeList'");
    view = finder.findRequiredView(source, R.id.empty_place, "field 'emptyPlace'");
    target.emptyPlace = finder.castView(view, R.id.empty_place, "field 'emptyPlace'");
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
    target.loadingLayout = view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.right_text, "method 'selectClockPlace'");
    view.setOnClickListener(new SelectClockPlaceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.locate, "method 'locateCurrentPosition'");
    view.setOnClickListener(new LocateCurrentPositionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_edit, "method 'startSearch'");
    view.setOnClickListener(new StartSearchClickListener(this, target));
  }

  /**
   * Clears only the six view fields, and the click listeners stay on the views. The activity's
   * onDestroy reaches this through ButterKnife.unbind after it has finished with mapView.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.refreshLayout = null;
    target.placeList = null;
    target.emptyPlace = null;
    target.loadingLayout = null;
    target.loading = null;
  }
}
