/*
 * Connects WifiSettingsActivity to its layout. bind looks up each required view in source by id,
 * keeps loadingLayout as a plain View, casts loading and wifiList to their field types, and puts
 * WifiSettingsClockClickListener on R.id.add_wifi. unbind nulls only the three fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class WifiSettingsActivity$$ViewBinder<T extends WifiSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field or method when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
    target.loadingLayout = view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.wifi_list, "field 'wifiList'");
    target.wifiList = finder.castView(view, R.id.wifi_list, "field 'wifiList'");
    view = finder.findRequiredView(source, R.id.add_wifi, "method 'addClockWifi'");
    view.setOnClickListener(new WifiSettingsClockClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.loadingLayout = null;
    target.loading = null;
    target.wifiList = null;
  }
}
