/*
 * Binds MessageFragment's show_more_menu view into its showMoreMenu field and attaches a click
 * listener that holds this binder and the fragment. unbind nulls the field but leaves the listener
 * on the view.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.show_more_menu, "field 'showMoreMenu' and method 'showMoreMenu'");
        target.showMoreMenu = finder.castView(view, R.id.show_more_menu, "field 'showMoreMenu'");
        view.setOnClickListener(new MessageMoreMenuClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.showMoreMenu = null;
    }
}
