/*
 * Connects SignRecordActivity's tab strip, pager and indicator container to its fields by id,
 * casting each one, with no click handlers. unbind nulls the three fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SignRecordActivity$$ViewBinder<T extends SignRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab, "field 'tabLayout'"), R.id.tab, "field 'tabLayout'");
        target.pager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
        target.indicatorLayout = finder.castView(finder.findRequiredView(source, R.id.layout_indicator, "field 'indicatorLayout'"), R.id.layout_indicator, "field 'indicatorLayout'");
    }

    /**
     * Clears only the references the activity holds; the views are left as they are.
     */
    @Override public void unbind(T target) {
        target.tabLayout = null;
        target.pager = null;
        target.indicatorLayout = null;
    }
}
