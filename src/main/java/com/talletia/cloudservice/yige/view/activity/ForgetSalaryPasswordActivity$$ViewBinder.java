/*
 * Wires ForgetSalaryPasswordActivity to its layout. bind looks up the verify-code field and
 * attaches ForgetSalaryNextStepClickListener to the next-step view, and unbind clears the field.
 * Both lookups are required, so a layout lacking either id fails inside bind.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ForgetSalaryPasswordActivity$$ViewBinder<T extends ForgetSalaryPasswordActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.verifyCode = finder.castView(finder.findRequiredView(source, R.id.verify_code, "field 'verifyCode'"),
                R.id.verify_code, "field 'verifyCode'");
        ((View) finder.findRequiredView(source, R.id.next_tep, "method 'nextStep'")).setOnClickListener(new ForgetSalaryNextStepClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.verifyCode = null;
    }
}
