/*
 * Copies the name, address and delete views of one saved-place row into a PlaceListAdapter.Holder
 * by id, and unbind sets them back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class PlaceListAdapter$Holder$$ViewBinder<T extends PlaceListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when an id is missing, so the row layout must contain name,
        // address and delete.
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.address = finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.delete = finder.castView((View) finder.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.address = null;
        target.delete = null;
    }
}
