/*
 * Copies the user_head and user_name views of one member row into
 * RongCloudGroupMemberAdapter.Holder's userHead and userName fields, and unbind sets them back to
 * null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class RongCloudGroupMemberAdapter$Holder$$ViewBinder<T extends RongCloudGroupMemberAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if user_head or user_name is missing under source.
        target.userHead = finder.castView((View) finder.findRequiredView(source, R.id.user_head, "field 'userHead'"), R.id.user_head, "field 'userHead'");
        target.userName = finder.castView((View) finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
    }

    @Override
    public void unbind(T target) {
        target.userHead = null;
        target.userName = null;
    }
}
