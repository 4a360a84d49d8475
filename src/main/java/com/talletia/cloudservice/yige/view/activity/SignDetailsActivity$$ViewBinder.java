/*
 * Connects SignDetailsActivity's layout views to its fields. Each id is found with
 * findRequiredView and cast into the matching field. upload_image also gets a debounced listener
 * that calls showImageDetails. unbind nulls all nine fields, while the listener stays on the view.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class SignDetailsActivity$$ViewBinder<T extends SignDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.head = finder.castView(finder.findRequiredView(source, R.id.head, "field 'head'"), R.id.head, "field 'head'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.department = finder.castView(finder.findRequiredView(source, R.id.department, "field 'department'"), R.id.department, "field 'department'");
        target.signTime = finder.castView(finder.findRequiredView(source, R.id.sign_time, "field 'signTime'"), R.id.sign_time, "field 'signTime'");
        target.signPlace = finder.castView(finder.findRequiredView(source, R.id.sign_place, "field 'signPlace'"), R.id.sign_place, "field 'signPlace'");
        target.customer = finder.castView(finder.findRequiredView(source, R.id.customer, "field 'customer'"), R.id.customer, "field 'customer'");
        target.notifyPerson = finder.castView(finder.findRequiredView(source, R.id.notify_person, "field 'notifyPerson'"), R.id.notify_person, "field 'notifyPerson'");
        target.remark = finder.castView(finder.findRequiredView(source, R.id.remark, "field 'remark'"), R.id.remark, "field 'remark'");
        // upload_image is both stored in uploadPhoto and made clickable, so one lookup is reused
        // for both.
        view = finder.findRequiredView(source, R.id.upload_image, "field 'uploadPhoto' and method 'showImageDetails'");
        target.uploadPhoto = finder.castView(view, R.id.upload_image, "field 'uploadPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showImageDetails();
            }
        });
    }

    /**
     * Only field references are cleared; the views themselves are left as they are.
     */
    @Override public void unbind(T target) {
        target.head = null;
        target.name = null;
        target.department = null;
        target.signTime = null;
        target.signPlace = null;
        target.customer = null;
        target.notifyPerson = null;
        target.remark = null;
        target.uploadPhoto = null;
    }
}
