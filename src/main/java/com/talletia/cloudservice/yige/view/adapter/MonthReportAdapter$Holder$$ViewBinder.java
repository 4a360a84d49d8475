/*
 * Copies the item and content views of one report row into a MonthReportAdapter.Holder by id, and
 * unbind sets both fields back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MonthReportAdapter$Holder$$ViewBinder<T extends MonthReportAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing under source, so the row layout must
        // define both item and content.
        target.item = finder.castView((View) finder.findRequiredView(source, R.id.item, "field 'item'"), R.id.item, "field 'item'");
        target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.item = null;
        target.content = null;
    }
}
