/*
 * Binds a MonthlyRankFragment's year label, rank list, loading image and empty text to its fields,
 * with every id required by the Finder. The select_date view is not stored but gets a click
 * listener holding this binder and the fragment.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MonthlyRankFragment$$ViewBinder<T extends MonthlyRankFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.year, "field 'year'");
        target.year = finder.castView(view, R.id.year, "field 'year'");
        view = (View) finder.findRequiredView(source, R.id.rank_list, "field 'rankList'");
        target.rankList = finder.castView(view, R.id.rank_list, "field 'rankList'");
        view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
        ((View) finder.findRequiredView(source, R.id.select_date, "method 'selectDate'")).setOnClickListener(
                new MonthlyRankDateClickListener(this, target));

    }

    /**
     * Nulls the four bound fields; select_date was never kept in a field, so nothing here refers
     * to it.
     */
    @Override
    public void unbind(T target) {
        target.year = null;
        target.rankList = null;
        target.loading = null;
        target.empty = null;
    }
}
