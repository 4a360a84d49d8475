/*
 * Wires five clickable views of the AboutActivity layout to the activity's handler methods through
 * ButterKnife. bind looks up each view as required, so a layout without one of these ids fails at
 * bind time, and the quoted method name appears in the error. Each view gets a
 * DebouncingOnClickListener whose doClick just calls the matching method on the target. unbind has
 * nothing to clear because no view is kept in a field.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

/**
 * T is bounded to AboutActivity so each listener can call the handler methods directly, without a
 * cast.
 */
public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        ((View) finder.findRequiredView(source, R.id.share_to_hr, "method 'shareToHr'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   // The click view p0 is ignored; the handler takes no argument.
                   target.shareToHr();
               }
           });
        ((View) finder.findRequiredView(source, R.id.share_to_friend, "method 'shareToFriend'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.shareToFriend();
               }
           });
        ((View) finder.findRequiredView(source, R.id.yige_website, "method 'yigeWebSite'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.yigeWebSite();
               }
           });
        ((View) finder.findRequiredView(source, R.id.yige_hr_tutorials, "method 'hrTourials'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.hrTourials();
               }
           });
        ((View) finder.findRequiredView(source, R.id.yige_employee_tutorials, "method 'employeeTourials'")).setOnClickListener(
           new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                   target.employeeTourials();
               }
           });
    }

    /**
     * Left empty because bind stores no view on the target; the listeners stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {

    }
}
