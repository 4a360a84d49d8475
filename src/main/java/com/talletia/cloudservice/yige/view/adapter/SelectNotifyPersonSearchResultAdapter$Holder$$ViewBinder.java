/*
 * Looks up the divider and name views in a search-result row and stores them in the holder's
 * divideLine and person fields; unbind sets both fields back to null so the holder no longer
 * refers to the row's views.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SelectNotifyPersonSearchResultAdapter$Holder$$ViewBinder<T extends SelectNotifyPersonSearchResultAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
        target.divideLine = view;
        view = finder.findRequiredView(source, R.id.name, "field 'person'");
        // The name view is cast to the TextView type of the person field.
        target.person = finder.castView(view, R.id.name, "field 'person'");
    }

    @Override public void unbind(T target) {
        target.divideLine = null;
        target.person = null;
    }
}
