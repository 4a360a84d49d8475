/*
 * Binds the place search screen's views into the activity's fields. The search box, result list
 * and empty label become fields. The cancel button only gets a click listener, so unbind clears
 * just the three fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * {@link SearchBaiDuPlaceActivity} 类的视图绑定者
 */
public class SearchBaiDuPlaceActivity$$ViewBinder<T extends SearchBaiDuPlaceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.place_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.place_list, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
        // The cancel button has no field, so unbind leaves nothing to clear for it.
        view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
        // The listener is constructed with this binder and the target activity.
        view.setOnClickListener(new SearchPlaceCancelListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears only the three fields set in bind.
        target.search = null;
        target.recyclerView = null;
        target.empty = null;
    }
}
