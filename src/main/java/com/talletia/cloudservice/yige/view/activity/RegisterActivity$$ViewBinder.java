/*
 * Binds RegisterActivity's ten view fields by layout id, wires two click handlers, and nulls the
 * fields on unbind. Each view is found with findRequiredView, which fails with the quoted
 * description when the id is missing, and is then cast to the field's type. The get-identify-code
 * and register views also get a DebouncingOnClickListener that calls the activity method of the
 * same name. That listener ignores a click that follows another before the main thread has run
 * again, so a quick double tap triggers the method once.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.registerSuccessLayout = finder.castView((View) finder.findRequiredView(source, R.id.register_success, "field 'registerSuccessLayout'"), R.id.register_success, "field 'registerSuccessLayout'");
        target.companyName = finder.castView((View) finder.findRequiredView(source, R.id.company_name, "field 'companyName'"), R.id.company_name, "field 'companyName'");
        target.companyAccount = finder.castView((View) finder.findRequiredView(source, R.id.company_account, "field 'companyAccount'"), R.id.company_account, "field 'companyAccount'");
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.code = finder.castView((View) finder.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'");
        target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.email = finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
        target.identifyCode = finder.castView((View) finder.findRequiredView(source, R.id.identify_code, "field 'identifyCode'"), R.id.identify_code, "field 'identifyCode'");
        // The same view backs both the field and the click method, so the description names both;
        // a missing view then reports both of them.
        View view = finder.findRequiredView(source, R.id.get_identify_code, "field 'getIdentifyCode' and method 'getIdentifyCode'");
        target.getIdentifyCode = finder.castView(view, R.id.get_identify_code, "field 'getIdentifyCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getIdentifyCode();
            }
        });
        // The local view variable is reused for the register button.
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
        target.register = finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.register();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears all ten fields. The click listeners are not removed, so they stay attached to the
        // views.
        target.registerSuccessLayout = null;
        target.companyName = null;
        target.companyAccount = null;
        target.name = null;
        target.code = null;
        target.phone = null;
        target.email = null;
        target.identifyCode = null;
        target.getIdentifyCode = null;
        target.register = null;
    }
}
