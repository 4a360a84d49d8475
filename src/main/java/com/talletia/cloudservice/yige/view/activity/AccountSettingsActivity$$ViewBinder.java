/*
 * Connects the AccountSettingsActivity layout to the activity: it stores the head_ic view in
 * target.userIcon and attaches debounced click listeners to three rows, which call the avatar,
 * change-password and clear-cache handlers. Every lookup is required, so a missing id fails during
 * bind. unbind clears the stored field so the activity no longer holds the view.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class AccountSettingsActivity$$ViewBinder<T extends AccountSettingsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // castView checks that the found view really is an ImageView and names the field in the
        // error if not.
        target.userIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.head_ic, "field 'userIcon'"), R.id.head_ic,
           "field 'userIcon'");
        ((View) finder.findRequiredView(source, R.id.head_layout, "method 'headIconLayoutClicked'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.headIconLayoutClicked();
               }
           });
        ((View) finder.findRequiredView(source, R.id.change_pwd_layout, "method 'changePwdLayoutClicked'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.changePwdLayoutClicked();
               }
           });
        ((View) finder.findRequiredView(source, R.id.clear_cache_layout, "method 'clearCache'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.clearCache();
               }
           });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listeners stay on their views.
        target.userIcon = null;

    }
}
