/*
 * Connects WorkFragment to its layout. bind finds the page grid, the banner layout and the company
 * checkbox by id, assigns each one to its field, and attaches a click listener to the checkbox
 * that calls showChangeCompany. unbind nulls the three fields.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

import infiniteindicator.InfiniteIndicatorLayout;

public class WorkFragment$$ViewBinder<T extends WorkFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_page, "field 'pageRecyclerView'");
        target.pageRecyclerView = finder.castView(view, R.id.recycler_page, "field 'pageRecyclerView'");
        view = finder.findRequiredView(source, R.id.indicator_default_circle, "field 'bannerLayout'");
        target.bannerLayout = finder.castView(view, R.id.indicator_default_circle, "field 'bannerLayout'");
        // The description mentions both the field and the method because this one view feeds the
        // changeCompany field and the click handler.
        view = finder.findRequiredView(source, R.id.change_company, "field 'changeCompany' and method 'showChangeCompany'");
        target.changeCompany = finder.castView(view, R.id.change_company, "field 'changeCompany'");
        view.setOnClickListener(
                new ChangeCompanyClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // unbind clears fields only, so the click listener stays attached to the view itself.
        target.pageRecyclerView = null;
        target.bannerLayout = null;
        target.changeCompany = null;
    }
}
