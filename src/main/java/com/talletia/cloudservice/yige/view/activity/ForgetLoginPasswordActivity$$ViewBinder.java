/*
 * Binds the forgot-password layout: it stores the phone field, code field and get-code button on
 * the target. It also sets click listeners for the get-code button and the next-step button;
 * unbind clears the three fields only.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ForgetLoginPasswordActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ForgetLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone_num, "field 'phone'");
    view = finder.findRequiredView(source, R.id.identify_code, "field 'identifyCode'");
    target.identifyCode = finder.castView(view, R.id.identify_code, "field 'identifyCode'");
    view = finder.findRequiredView(source, R.id.get_identify_code, "field 'getIdentifyCode' and method 'getIdentifyCode'");
    target.getIdentifyCode = finder.castView(view, R.id.get_identify_code, "field 'getIdentifyCode'");
    // One view serves as both the getIdentifyCode field and the handler of the same name.
    view.setOnClickListener(new ForgetLoginGetCodeClickListener(this, target));
    // next_tep has a click handler but no field, so unbind leaves nothing to clear for it.
    view = finder.findRequiredView(source, R.id.next_tep, "method 'nextStep'");
    view.setOnClickListener(new ForgetLoginNextStepClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.identifyCode = null;
    target.getIdentifyCode = null;
  }
}
