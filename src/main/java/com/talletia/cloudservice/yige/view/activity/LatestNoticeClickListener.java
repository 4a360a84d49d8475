/*
 * Click listener that shows a loading dialog and reloads the notice list from offset 0, the same
 * start that pull-to-refresh uses.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

class LatestNoticeClickListener implements View.OnClickListener {
  final LatestNoticeListActivity activity;
  LatestNoticeClickListener(LatestNoticeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        DialogManager.getInstance().showLoading(activity, null);
        activity.loadPage(0);
      }
    }
