package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * Shows loading, then requests revoke info using applyPreModel.getBizId() as read at click time.
 */
class ResumptionApplyClickListener implements View.OnClickListener {
    final ResumptionApplyActivity activity;

    ResumptionApplyClickListener(ResumptionApplyActivity resumptionApplyActivity) {
        this.activity = resumptionApplyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showLoadingData();
        this.activity.revokePresenter.getRevokeInfo(this.activity.applyPreModel.getBizId());
    }
}
