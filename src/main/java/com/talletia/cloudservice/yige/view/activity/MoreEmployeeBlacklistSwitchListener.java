/*
 * Turns the blacklist switch on the employee info screen into RongIM requests: switching on adds
 * the employee's user id to the blacklist, and switching off removes it. Each request reports
 * failure through its own callback.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.view.widget.CustomSwitch;

import io.rong.imkit.RongIM;

class MoreEmployeeBlacklistSwitchListener implements CustomSwitch.OnStateChangeListener {
    final MoreEmployeeInfoActivity activity;

    MoreEmployeeBlacklistSwitchListener(MoreEmployeeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean checkState) {
        // No request is sent when the employee id is null or empty or RongIM has no instance; the
        // switch keeps its new state.
        if (TextUtils.isEmpty(activity.employeeUserId) || RongIM.getInstance() == null) {
            return;
        }
        if (checkState) {
            RongIM.getInstance().addToBlacklist(activity.employeeUserId, new MoreEmployeeAddBlacklistCallback(this));
        } else {
            RongIM.getInstance().removeFromBlacklist(activity.employeeUserId, new MoreEmployeeRemoveBlacklistCallback(this));
        }
    }
}
