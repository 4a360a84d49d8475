/*
 * Connects the employee detail layout to EmployeeInfoActivity. bind fills twelve view fields and
 * attaches click handlers that call the activity's public methods, and unbind nulls those twelve
 * fields. The head and send-message views are both stored and clickable. The four info rows and
 * the right-text view only get click handlers and are kept in no field. Each handler is a
 * DebouncingOnClickListener, so a burst of taps delivers one call.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class EmployeeInfoActivity$$ViewBinder<T extends EmployeeInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it. unbind clears the fields but
   * leaves these listeners on their views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the click method, so the description names both
    // for the error message.
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'headClicked'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.headClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.user_code, "field 'userCode'");
    target.userCode = finder.castView(view, R.id.user_code, "field 'userCode'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.department, "field 'department'");
    target.department = finder.castView(view, R.id.department, "field 'department'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.role, "field 'role'");
    target.role = finder.castView(view, R.id.role, "field 'role'");
    view = finder.findRequiredView(source, R.id.other_phone, "field 'otherPhone'");
    target.otherPhone = finder.castView(view, R.id.other_phone, "field 'otherPhone'");
    view = finder.findRequiredView(source, R.id.tel_phone, "field 'telPhone'");
    target.telPhone = finder.castView(view, R.id.tel_phone, "field 'telPhone'");
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'sendMessage'");
    target.sendMessage = finder.castView(view, R.id.send_message, "field 'sendMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendMessage();
      }
    });
    // The info rows are bound for clicks only. The activity's show methods enable or disable them,
    // which decides whether these handlers can fire.
    view = finder.findRequiredView(source, R.id.phone_info_layout, "method 'phoneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.phoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.other_phone_info_layout, "method 'otherPhoneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.otherPhoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tel_phone_info_layout, "method 'telPhoneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.telPhoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.email_info_layout, "method 'emailClicker'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.emailClicker();
      }
    });
    // Like every lookup here, right_text must already be in the view tree when bind runs. The
    // activity calls bind before its toolbar setup.
    view = finder.findRequiredView(source, R.id.right_text, "method 'showMoreInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showMoreInfo();
      }
    });
  }

  /**
   * Only the twelve fields are cleared. The click listeners stay on the views and keep referencing
   * the target until those views are released.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.name = null;
    target.userCode = null;
    target.phone = null;
    target.email = null;
    target.department = null;
    target.sex = null;
    target.role = null;
    target.otherPhone = null;
    target.telPhone = null;
    target.position = null;
    target.sendMessage = null;
  }
}
