/*
 * Applies a RongIM blacklist query result to the blacklist switch on the employee info screen: the
 * switch is on only for IN_BLACK_LIST, and off for any other status or a failed query.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imlib.RongIMClient;

class MoreEmployeeBlacklistStatusCallback extends RongIMClient.ResultCallback {
    final MoreEmployeeInfoActivity activity;

    MoreEmployeeBlacklistStatusCallback(MoreEmployeeInfoActivity activity) {
        this.activity = activity;
    }

    public void handleBlacklistStatus(RongIMClient.BlacklistStatus blacklistStatus) {
        // Returns early while the activity has no switch view.
        if (activity.blackListSwitch == null) {
            return;
        }
        if (blacklistStatus.equals(RongIMClient.BlacklistStatus.IN_BLACK_LIST)) {
            activity.blackListSwitch.setSwitchStatus(true);
        } else {
            activity.blackListSwitch.setSwitchStatus(false);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (null != activity.blackListSwitch) {
            activity.blackListSwitch.setSwitchStatus(false);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // ResultCallback is used raw, so the result arrives as Object and is cast to
        // BlacklistStatus; a value of another type throws ClassCastException.
        handleBlacklistStatus((RongIMClient.BlacklistStatus) o);
    }
}
