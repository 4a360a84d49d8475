/*
 * Copies the name, detail and select views of one place row into a
 * MapSelectPlaceListAdapter.Holder by their ids under the given source, and unbind sets those
 * three fields back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MapSelectPlaceListAdapter$Holder$$ViewBinder<T extends MapSelectPlaceListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when no view with that id exists under source, so the row layout
        // must contain all three ids; castView then converts each view to the field's declared
        // type.
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.detail = finder.castView((View) finder.findRequiredView(source, R.id.detail, "field 'detail'"), R.id.detail, "field 'detail'");
        target.select = finder.castView((View) finder.findRequiredView(source, R.id.select, "field 'select'"), R.id.select, "field 'select'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.detail = null;
        target.select = null;
    }
}
