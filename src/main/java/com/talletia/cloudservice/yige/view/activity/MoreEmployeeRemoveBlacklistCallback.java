/*
 * Result handler for the RongIM remove-from-blacklist request started by
 * MoreEmployeeBlacklistSwitchListener; it reaches the activity through that listener's field.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imlib.RongIMClient;

class MoreEmployeeRemoveBlacklistCallback extends RongIMClient.OperationCallback {
    final MoreEmployeeBlacklistSwitchListener outer;

    MoreEmployeeRemoveBlacklistCallback(MoreEmployeeBlacklistSwitchListener outer) {
        this.outer = outer;
    }

    /**
     * Nothing is updated on success.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // On error a fail-state loading dialog shows the remove_black_list_fail message; the
        // switch is not moved back here.
        outer.activity.showLoading(LoadingDialog.LoadingState.STATE_FAIL, outer.activity.getResources().getString(R.string.remove_black_list_fail));
    }
}
