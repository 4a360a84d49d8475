/*
 * Binds the two CustomSwitch views of a MoreEmployeeInfoActivity by id without listeners, and
 * clears both fields on unbind.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MoreEmployeeInfoActivity$$ViewBinder<T extends MoreEmployeeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.black_list_switch, "field 'blackListSwitch'");
    target.blackListSwitch = finder.castView(view, R.id.black_list_switch, "field 'blackListSwitch'");
    // The message_notify id fills the notifySwitch field; its listener is set later by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.message_notify, "field 'notifySwitch'");
    target.notifySwitch = finder.castView(view, R.id.message_notify, "field 'notifySwitch'");
  }

  @Override
  public void unbind(T target) {
    target.blackListSwitch = null;
    target.notifySwitch = null;
  }
}
