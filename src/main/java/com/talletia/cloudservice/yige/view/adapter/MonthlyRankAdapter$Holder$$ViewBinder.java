/*
 * Copies the seven views of one ranking row (rank, head, name, total and the three medal counts)
 * into a MonthlyRankAdapter.Holder by id. unbind sets all seven fields back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MonthlyRankAdapter$Holder$$ViewBinder<T extends MonthlyRankAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each findRequiredView throws if its id is absent under source, so the row layout must
        // define all seven ids.
        target.rank = finder.castView((View) finder.findRequiredView(source, R.id.rank, "field 'rank'"), R.id.rank, "field 'rank'");
        target.head = finder.castView((View) finder.findRequiredView(source, R.id.head, "field 'head'"), R.id.head, "field 'head'");
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.total = finder.castView((View) finder.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'");
        target.gold = finder.castView((View) finder.findRequiredView(source, R.id.gold, "field 'gold'"), R.id.gold, "field 'gold'");
        // The field and the id are both spelled sliver; the two names must stay in step with the
        // Holder and the layout.
        target.sliver = finder.castView((View) finder.findRequiredView(source, R.id.sliver, "field 'sliver'"), R.id.sliver, "field 'sliver'");
        target.bronze = finder.castView((View) finder.findRequiredView(source, R.id.bronze, "field 'bronze'"), R.id.bronze, "field 'bronze'");
    }

    @Override
    public void unbind(T target) {
        target.rank = null;
        target.head = null;
        target.name = null;
        target.total = null;
        target.gold = null;
        target.sliver = null;
        target.bronze = null;
    }
}
