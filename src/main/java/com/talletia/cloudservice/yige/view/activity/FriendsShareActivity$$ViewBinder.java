/*
 * Wires FriendsShareActivity's three share buttons to click listeners when ButterKnife binds the
 * activity. findRequiredView throws if an id is missing from the layout, and its message names the
 * method that was to be bound.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

/**
 * Only click listeners are wired: share_friend_scope, share_wechat and share_message, each to the
 * matching method.
 */
public class FriendsShareActivity$$ViewBinder<T extends FriendsShareActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Source is the view tree searched for the ids. Each listener gets this binder and the target,
     * so a tap can reach the activity's method.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.share_friend_scope, "method 'shareFriendScope'")).setOnClickListener(new FriendsShareScopeClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.share_wechat, "method 'shareWechat'")).setOnClickListener(new FriendsShareWechatClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.share_message, "method 'shareMessage'")).setOnClickListener(new FriendsShareMessageListener(this,target));
    }

    /**
     * No fields are bound, so there is nothing to clear.
     */
    @Override
    public void unbind(T target) {

    }
}
