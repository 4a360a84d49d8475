/*
 * Binds RegisterUserActivity's phone, code and password fields and its get-code button. It also
 * attaches click listeners for requesting a text or voice code, showing the agreement and
 * registering. Each id must exist in the layout, or bind fails with the quoted description. unbind
 * nulls the four fields but leaves the listeners attached.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class RegisterUserActivity$$ViewBinder<T extends RegisterUserActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.phone = finder.castView((View)finder.findRequiredView(source, R.id.phone, "field \'phone\'"), R.id.phone, "field \'phone\'");
        target.verifyCode = finder.castView((View)finder.findRequiredView(source, R.id.verify_code, "field \'verifyCode\'"), R.id.verify_code, "field \'verifyCode\'");
        target.password = finder.castView((View)finder.findRequiredView(source, R.id.pwd, "field \'password\'"), R.id.pwd, "field \'password\'");
        View view;
        // The get-code view is looked up once and used both as the getVerifyCode field and as a
        // click target, so its description names both roles.
        view = finder.findRequiredView(source, R.id.get_verify_code, "field \'getVerifyCode\' and method \'getVerifyCode\'");
        target.getVerifyCode = finder.castView(view, R.id.get_verify_code, "field \'getVerifyCode\'");
        view.setOnClickListener(new RegisterUserVerifyCodeListener(this, target));
        ((View) finder.findRequiredView(source, R.id.agreement, "method \'showAgreement\'"))
                .setOnClickListener(new RegisterUserAgreementListener(this, target));
        ((View) finder.findRequiredView(source, R.id.voice_verify_code, "method \'getVoiceVerifyCode\'"))
                .setOnClickListener(new RegisterUserVoiceCodeListener(this, target));

        ((View) finder.findRequiredView(source, R.id.register, "method \'registerUser\'"))
                .setOnClickListener(new RegisterUserSubmitListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.phone = null;
        target.verifyCode = null;
        target.password = null;
        target.getVerifyCode = null;
    }

}
