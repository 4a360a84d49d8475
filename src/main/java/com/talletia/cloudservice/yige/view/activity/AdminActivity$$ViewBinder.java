/*
 * Binds AdminActivity's three entry rows both to their View fields and to their click handlers,
 * with each row opening its own screen. The fields are plain Views, so no cast is needed, and
 * holding them lets AdminActivity hide rows by permission. A missing id stops binding with an
 * error naming both the field and the method.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class AdminActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.AdminActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payroll_record_layout, "field 'payrollRecordLayout' and method 'startPayrollRecordActivity'");
    target.payrollRecordLayout = view;
    // Each handler is wrapped in a debouncing listener, so a quick double tap starts the screen
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.startPayrollRecordActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.salary_consult_layout, "field 'salaryConsultLayout' and method 'startSalaryConsultActivity'");
    target.salaryConsultLayout = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.startSalaryConsultActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.add_wifi_layout, "field 'addWifiLayout' and method 'startAddWifiActivity'");
    target.addWifiLayout = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.startAddWifiActivity();
        }
      });
  }

  /**
   * Clears the three field references; the click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.payrollRecordLayout = null;
    target.salaryConsultLayout = null;
    target.addWifiLayout = null;
  }
}
