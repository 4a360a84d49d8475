/*
 * Finds the title and content text views in a detail-item row and stores them in the holder's
 * fields of the same names; unbind sets both back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class UserInfoChildAdapter$Holder$$ViewBinder<T extends UserInfoChildAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        // Each view is cast to the TextView type of its field.
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    @Override public void unbind(T target) {
        target.title = null;
        target.content = null;
    }
}
