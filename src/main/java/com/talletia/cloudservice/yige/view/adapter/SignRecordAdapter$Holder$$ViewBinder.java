/*
 * Finds the name, time, head image, location and read-marker views in a sign-record row and stores
 * each one in the matching holder field; unbind sets all five fields back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SignRecordAdapter$Holder$$ViewBinder<T extends SignRecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes a field description that ButterKnife uses in the error it reports
        // when the view is missing.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.location, "field 'location'");
        target.location = finder.castView(view, R.id.location, "field 'location'");
        view = finder.findRequiredView(source, R.id.is_read, "field 'isRead'");
        // The read marker is kept as a plain View, so no cast is needed; the adapter only changes
        // its visibility.
        target.isRead = view;
    }

    @Override public void unbind(T target) {
        target.name = null;
        target.time = null;
        target.head = null;
        target.location = null;
        target.isRead = null;
    }
}
