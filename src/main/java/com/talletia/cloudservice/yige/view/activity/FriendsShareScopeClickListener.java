package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares to the friend scope when tapped. Debouncing drops quick repeat taps, so one burst of taps
 * shares once.
 */
class FriendsShareScopeClickListener extends DebouncingOnClickListener {
    final FriendsShareActivity$$ViewBinder binder;
    final FriendsShareActivity activity;

        FriendsShareScopeClickListener(FriendsShareActivity$$ViewBinder paramFriendsShareActivity$$ViewBinder, FriendsShareActivity paramFriendsShareActivity) {
            this.binder = paramFriendsShareActivity$$ViewBinder;
            this.activity = paramFriendsShareActivity;
        }

        @Override
        public void doClick(View paramView) {
            this.activity.shareFriendScope();
        }
    }
