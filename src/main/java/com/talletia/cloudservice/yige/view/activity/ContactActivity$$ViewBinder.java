/*
 * Binds ContactActivity's five view fields to the views with the matching layout ids, and clears
 * them again in unbind. Each lookup goes through findRequiredView, which fails with the quoted
 * field description when the id is missing. castView then casts the view to the field's declared
 * type.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.refreshLayout = finder.castView((View) finder.findRequiredView(
                source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        target.contact = finder.castView((View) finder.findRequiredView(
                source, R.id.contact, "field 'contact'"), R.id.contact, "field 'contact'");
        target.loadingLayout = finder.castView((View) finder.findRequiredView(
                source, R.id.loading_layout, "field 'loadingLayout'"), R.id.loading_layout, "field 'loadingLayout'");
        target.loading = finder.castView((View) finder.findRequiredView(
                source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
        target.empty = finder.castView((View) finder.findRequiredView(
                source, R.id.text_empty, "field 'empty'"), R.id.text_empty, "field 'empty'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same five fields that bind set, so the activity keeps no view references once
        // it is unbound.
        target.refreshLayout = null;
        target.contact = null;
        target.loadingLayout = null;
        target.loading = null;
        target.empty = null;
    }
}
