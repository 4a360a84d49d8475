/*
 * Binds ImageDetailsActivity's image view from R.id.image, failing during bind if that id is
 * absent, and clears the reference on unbind.
 */
package com.talletia.cloudservice.yige.view.activity;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ImageDetailsActivity$$ViewBinder<T extends ImageDetailsActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.imageView = finder.castView(finder.findRequiredView(source, R.id.image, "field 'imageView'"),
                R.id.image, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }
}
