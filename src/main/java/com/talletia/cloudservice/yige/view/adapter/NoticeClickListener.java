/*
 * Opens NoticeDetailsActivity for the AttendanceItem bound to the tapped row, passing its title,
 * publisher, date and id as extras and starting the activity from the adapter's context.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.AttendanceItem;
import com.talletia.cloudservice.yige.view.activity.NoticeDetailsActivity;

class NoticeClickListener implements View.OnClickListener {
  final NoticeListAdapter adapter;
  final AttendanceItem notice;

  NoticeClickListener(NoticeListAdapter adapter, AttendanceItem notice) {
    this.adapter = adapter;
    this.notice = notice;
  }

  @Override public void onClick(View v) {
    // An empty Intent plus setClass targets the activity just as naming it in the constructor
    // would.
    Intent intent = new Intent();
    intent.putExtra("title", notice.getTitle());
    intent.putExtra("publisher", notice.getPublisher());
    intent.putExtra("date", notice.getDate());
    intent.putExtra("id", notice.getId());
    intent.setClass(adapter.context, NoticeDetailsActivity.class);
    adapter.context.startActivity(intent);
  }
}
