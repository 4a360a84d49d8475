/*
 * Finds the group title and the nested children list in a user-info row and stores them in the
 * holder's group and children fields; unbind sets both references back to null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class UserInfoAdapter$Holder$$ViewBinder<T extends UserInfoAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.group, "field 'group'");
        target.group = finder.castView(view, R.id.group, "field 'group'");
        view = finder.findRequiredView(source, R.id.children, "field 'children'");
        // The children view is cast to RecyclerView, the type of its field.
        target.children = finder.castView(view, R.id.children, "field 'children'");
    }

    @Override public void unbind(T target) {
        target.group = null;
        target.children = null;
    }
}
