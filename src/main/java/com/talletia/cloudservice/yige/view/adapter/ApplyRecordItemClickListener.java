/*
 * Opens ApprovalDetailsActivity for the tapped apply record, using the adapter's context and the
 * record's apply, flow, business-type and task ids.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApplyRecord;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;

/**
 * 申请记录列表点击事件监听
 */
class ApplyRecordItemClickListener implements View.OnClickListener {

    final ApplyRecordAdapter adapter;

    final ApplyRecord item;

    ApplyRecordItemClickListener(final ApplyRecordAdapter adapter, final ApplyRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        // Uses the record captured at bind time rather than looking it up by position.
        ApprovalDetailsActivity.start(adapter.context, false, item.getApplyId(), item.getFlowId(), item.getBusinessType(), item.getTaskId());

    }
}
