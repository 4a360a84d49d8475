/*
 * Finds the person view in a chosen-person row and stores it in the holder's name field; unbind
 * sets that field back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class SelectedPersonAdapter$Holder$$ViewBinder<T extends SelectedPersonAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.person, "field 'name'");
        target.name = finder.castView(view, R.id.person, "field 'name'");
    }

    @Override public void unbind(T target) {
        target.name = null;
    }
}
