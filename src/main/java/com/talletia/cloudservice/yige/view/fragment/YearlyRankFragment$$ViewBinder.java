/*
 * Connects YearlyRankFragment to its layout. bind finds the year label, the ranking list, the
 * loading image and the empty text by id and casts each into its field. It then gives the
 * select_date view a YearlyRankDateClickListener built from this binder and the target. unbind
 * nulls the four fields.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class YearlyRankFragment$$ViewBinder<T extends YearlyRankFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.year, "field 'year'");
        target.year = finder.castView(view, R.id.year, "field 'year'");
        view = finder.findRequiredView(source, R.id.rank_list, "field 'rankList'");
        target.rankList = finder.castView(view, R.id.rank_list, "field 'rankList'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
        // select_date is looked up only to attach the click listener, and no field keeps it, which
        // is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.select_date, "method 'selectDate'");
        view.setOnClickListener(
                new YearlyRankDateClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        target.year = null;
        target.rankList = null;
        target.loading = null;
        target.empty = null;
    }
}
