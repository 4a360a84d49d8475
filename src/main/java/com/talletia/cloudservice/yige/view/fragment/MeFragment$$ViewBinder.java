/*
 * Wires a MeFragment's views once its layout exists. bind looks up each required view by id in
 * source through the Finder, stores five of them in the fragment's fields, and gives seven views
 * click listeners built from this binder and the fragment. unbind clears those same five fields,
 * but the listeners set in bind stay on their views.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The last argument names the field or method; ButterKnife reports it in its error when
        // the id is absent from source, and every lookup here is required.
        view = (View) finder.findRequiredView(source, R.id.user_info_layout, "field 'userInfoLayout'");
        // A plain cast is enough because the field is typed as View. The other fields go through
        // castView, which casts to the field's own type and reports the description if that fails.
        target.userInfoLayout = (android.view.View) view;
        view = (View) finder.findRequiredView(source, R.id.user_info, "field 'userIcon'");
        target.userIcon = finder.castView(view, R.id.user_info, "field 'userIcon'");
        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = (View) finder.findRequiredView(source, R.id.user_code, "field 'userCode'");
        target.userCode = finder.castView(view, R.id.user_code, "field 'userCode'");
        // The update view is both stored in a field and made clickable, so one lookup serves both.
        view = (View) finder.findRequiredView(source, R.id.update, "field 'checkUpdate' and method 'checkUpdate'");
        target.checkUpdate = finder.castView(view, R.id.update, "field 'checkUpdate'");
        // The description names checkUpdate as the method this click drives.
        view.setOnClickListener(new MeCheckUpdateClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.go_user_info, "method 'showUserInfoActivity'")).setOnClickListener(
                new MeUserInfoClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.account_settings,
                "method 'showAccountSettingActivity'")).setOnClickListener(
                new MeAccountSettingClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.about_yige, "method 'showAboutActivity'")).setOnClickListener(
                new MeAboutClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.feed_back, "method 'showFeedbackActivity'")).setOnClickListener(
                new MeFeedbackClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.logout, "method 'logout'")).setOnClickListener(new MeLogoutClickListener(this,
                target));
        ((View) finder.findRequiredView(source, R.id.server_phone, "method 'callServerPhone'")).setOnClickListener(
                new MeCallPhoneClickListener(this, target));
    }

    /**
     * Meant for a target already passed through bind. After it runs, fragment code that touches
     * these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.userInfoLayout = null;
        target.userIcon = null;
        target.userName = null;
        target.userCode = null;
        target.checkUpdate = null;
    }
}
