/*
 * Attaches JoinCompanyRetryListener to the retry view of JoinCompanyFailActivity. No fields are
 * bound, so unbind is empty.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class JoinCompanyFailActivity$$ViewBinder<T extends JoinCompanyFailActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.retry, "method 'retry'")).setOnClickListener(new JoinCompanyRetryListener(this,target));
    }

    @Override
    public void unbind(T target) {

    }
}
