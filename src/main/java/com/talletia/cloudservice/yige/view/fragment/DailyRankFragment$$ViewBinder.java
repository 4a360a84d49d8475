/*
 * Binds DailyRankFragment's year label, ranking list, loading image and empty label from the given
 * source. It also attaches a click listener to the select-date view, which is not kept as a field.
 * unbind clears only those four fields.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class DailyRankFragment$$ViewBinder<T extends DailyRankFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.year = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.year, "field 'year'"), R.id.year, "field 'year'");
        target.rankList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rank_list, "field 'rankList'"), R.id.rank_list, "field 'rankList'");
        target.loading = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
        target.empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");

        View view;
        // The select-date view has no field, so it is looked up only to attach the listener.
        view = (View) finder.findRequiredView(source, R.id.select_date, "method 'selectDate'");
        // The listener is built with this binder and the target fragment.
        view.setOnClickListener(new DailyRankDateClickListener(this, target));

    }

    @Override
    public void unbind(T t) {
        t.year = null;
        t.rankList = null;
        t.loading = null;
        t.empty = null;
    }
}
