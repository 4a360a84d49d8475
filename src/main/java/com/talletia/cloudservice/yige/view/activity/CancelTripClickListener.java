/*
 * Retries loading trip details on the cancel trip screen. It shows the loading state, then asks
 * the presenter for trip info by the apply model's biz id.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * 取消出差界面重新加载申请详情的点击事件
 */
class CancelTripClickListener implements View.OnClickListener {
    final CancelTripActivity activity;

    CancelTripClickListener(CancelTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoadingData();
        // applyModel must already be set, because getBizId is called on it directly.
        activity.presenter.loadTripInfo(activity.applyModel.getBizId());
    }
}
