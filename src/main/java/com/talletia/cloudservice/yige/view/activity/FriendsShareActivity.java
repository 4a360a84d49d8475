/*
 * Gives HrShareActivity the friends' title and SMS text through its two resource hooks; all
 * sharing behavior comes from the parent.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;

/**
 * Shares the app with friends: HrShareActivity's WeChat and SMS shares under the friends' title
 * and SMS text. Written from its caller (AboutActivity) and its click listeners.
 */
public class FriendsShareActivity extends HrShareActivity {

    @Override
    protected int titleId() {
        return R.string.share_friend;
    }

    @Override
    protected int smsTextId() {
        return R.string.share_friend_str;
    }
}
