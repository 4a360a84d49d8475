/*
 * Handles a tap on a sign record: an unread record is first marked read, its row refreshed and the
 * cached sign count lowered, then SignDetailsActivity opens with the record's sign details.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.data.cache.sync.SignCache;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;
import com.talletia.cloudservice.yige.modle.SignRecord;
import com.talletia.cloudservice.yige.view.activity.SignDetailsActivity;

class SignRecordClickListener implements View.OnClickListener {

  final SignRecordAdapter adapter;

  final SignRecord person;

  final SignRecordAdapter.Holder holder;

  SignRecordClickListener(
      final SignRecordAdapter adapter, final SignRecord person, final SignRecordAdapter.Holder holder) {
    this.adapter = adapter;
    this.person = person;
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {


    if (person.isRead() == false) {
      ((SignRecord) adapter.records.get(holder.getAdapterPosition())).setRead(true);
      adapter.notifyItemChanged(holder.getAdapterPosition());

      // 设置cache
      SignCache cache = new SignCache();
      ApprovalCount count = cache.load();
      // The count is floored at zero, so a cached 0 stays 0 rather than going negative.
      if (count.sign > 0) {
        count.sign--;
      }
      cache.save(count);
    }


    String signDetails = ((SignRecord) adapter.records.get(holder.getAdapterPosition())).getSignDetails();
    Intent intent = new Intent(adapter.context, SignDetailsActivity.class);
    // Started from the adapter's context; the details string goes under the get_sign_details key.
    intent.putExtra("get_sign_details", signDetails);
    adapter.context.startActivity(intent);
  }
}
