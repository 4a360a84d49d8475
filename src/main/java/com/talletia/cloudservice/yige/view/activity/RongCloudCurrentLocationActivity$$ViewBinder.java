/*
 * Binds RongCloudCurrentLocationActivity's map, pull-to-refresh list, empty hint and loading views
 * by id, and attaches click listeners to the confirm text and the locate button. Each view is
 * found with findRequiredView, which fails when the id is absent. Views whose field type is not
 * plain View are converted with castView. unbind clears all seven bound fields.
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

public class RongCloudCurrentLocationActivity$$ViewBinder<T extends com.talletia.cloudservice
        .yige.view.activity.RongCloudCurrentLocationActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.place_list, "field 'placeList'");
        target.placeList = finder.castView(view, R.id.place_list, "field 'placeList'");
        view = finder.findRequiredView(source, R.id.empty_place, "field 'emptyPlace'");
        target.emptyPlace = finder.castView(view, R.id.empty_place, "field 'emptyPlace'");
        // loadingLayout is declared as plain View, so the found view is assigned directly without
        // castView; placeListLayout below works the same way.
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
        target.loadingLayout = view;
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.place_list_layout, "field 'placeListLayout'");
        target.placeListLayout = view;
        // The description names selectClockPlace for this view; the listener is given this binder
        // and the target.
        view = finder.findRequiredView(source, R.id.right_text, "method 'selectClockPlace'");
        view.setOnClickListener(new RongCloudSelectPlaceListener(this, target));
        // The description names locateCurrentPosition for the locate button; this listener also
        // receives the binder and the target.
        view = finder.findRequiredView(source, R.id.locate, "method 'locateCurrentPosition'");
        view.setOnClickListener(new RongCloudLocateListener(this, target));
    }

    /**
     * Nulls the seven view fields only; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.mapView = null;
        target.refreshLayout = null;
        target.placeList = null;
        target.emptyPlace = null;
        target.loadingLayout = null;
        target.loading = null;
        target.placeListLayout = null;
    }
}
