/*
 * Binds TransferApplyActivity's five form views from the layout and puts click listeners on its
 * department, reason, submit and date rows; unbind clears the five fields again. Each required
 * lookup fails with an error quoting its description if the id is absent. castView then converts
 * each found View to its field's declared type, TextView or EditText.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class TransferApplyActivity$$ViewBinder<T extends TransferApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_department, "field 'newDepartment'");
    target.newDepartment = finder.castView(view, R.id.new_department, "field 'newDepartment'");
    view = finder.findRequiredView(source, R.id.new_position, "field 'newPosition'");
    target.newPosition = finder.castView(view, R.id.new_position, "field 'newPosition'");
    view = finder.findRequiredView(source, R.id.apply_transfer_reason, "field 'transferReason'");
    target.transferReason = finder.castView(view, R.id.apply_transfer_reason, "field 'transferReason'");
    view = finder.findRequiredView(source, R.id.transfer_date, "field 'transferDate'");
    target.transferDate = finder.castView(view, R.id.transfer_date, "field 'transferDate'");
    view = finder.findRequiredView(source, R.id.apply_place, "field 'applyPlace'");
    target.applyPlace = finder.castView(view, R.id.apply_place, "field 'applyPlace'");
    // The department, reason and date listeners go on the surrounding layout rows rather than on
    // the text views bound above, so a tap anywhere in a row reaches them. Each listener receives
    // this binder and the target activity.
    view = finder.findRequiredView(source, R.id.new_department_layout, "method 'selectDepartment'");
    view.setOnClickListener(
      new TransferApplyDepartmentClickListener(this,
        target)
    );
    view = finder.findRequiredView(source, R.id.apply_transfer_reason_layout, "method 'selectTransferReason'");
    view.setOnClickListener(
      new TransferApplyReasonClickListener(this,
        target)
    );
    view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
    view.setOnClickListener(
      new TransferApplySubmitClickListener(this,
        target)
    );
    view = finder.findRequiredView(source, R.id.transfer_date_layout, "method 'showDatePicker'");
    view.setOnClickListener(
      new TransferApplyDatePickClickListener(this,
        target)
    );
  }

  /**
   * Only the field references are dropped; the four click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.newDepartment = null;
    target.newPosition = null;
    target.transferReason = null;
    target.transferDate = null;
    target.applyPlace = null;
  }
}
