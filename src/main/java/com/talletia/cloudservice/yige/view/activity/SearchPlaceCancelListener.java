/*
 * Debounced click handler on the place search screen that calls the activity's cancel method. It
 * keeps the view binder next to the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPlaceCancelListener extends DebouncingOnClickListener {
    final SearchBaiDuPlaceActivity activity;
    final SearchBaiDuPlaceActivity$$ViewBinder binder;

    SearchPlaceCancelListener(SearchBaiDuPlaceActivity$$ViewBinder searchBaiDuPlaceActivity$$ViewBinder, SearchBaiDuPlaceActivity searchBaiDuPlaceActivity) {
        this.binder = searchBaiDuPlaceActivity$$ViewBinder;
        this.activity = searchBaiDuPlaceActivity;
    }

    @Override
    public void doClick(View view) {
        // Because of the debounce, rapid repeated taps before clicks are re-enabled call cancel
        // only once.
        this.activity.cancel();
    }
}
