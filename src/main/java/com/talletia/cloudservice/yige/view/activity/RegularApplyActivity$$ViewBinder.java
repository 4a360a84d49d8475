/*
 * Attaches RegularApplyActivity's submit listener to apply_submit. No fields are bound, so unbind
 * has nothing to clear.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class RegularApplyActivity$$ViewBinder<T extends RegularApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.apply_submit, "method \'submitApply\'"))
                .setOnClickListener(new RegularApplySubmitListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
