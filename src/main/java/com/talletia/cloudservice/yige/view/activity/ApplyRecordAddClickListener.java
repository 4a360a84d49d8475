/*
 * On click, shows the shared DialogManager loading dialog over ApplyRecordActivity and then asks
 * it to load page 0, so the spinner is already up when the request starts.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

class ApplyRecordAddClickListener implements android.view.View.OnClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity activity;

  ApplyRecordAddClickListener(com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogManager.getInstance().showLoading(activity, null);
    activity.loadPage(0);
  }
}
