/*
 * Shows blacklist and notification switches for one chat contact whose id arrives as the
 * employeeUserId extra. After binding and the toolbar, initSwitches asks RongIM for the contact's
 * blacklist status and private-conversation notification status through callbacks, then attaches
 * listeners to both switches.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.view.widget.CustomSwitch;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class MoreEmployeeInfoActivity extends BaseActivity {
    @Bind(R.id.black_list_switch)
    CustomSwitch blackListSwitch;
    @Bind(R.id.message_notify)
    CustomSwitch notifySwitch;
    /**
     * Set from the intent on every onCreate; stays null or empty when the extra is missing.
     */
    String employeeUserId;

    private void initSwitches() {
        employeeUserId = getIntent().getStringExtra("employeeUserId");
        // Without an id the method returns before any RongIM query or listener, so the switches
        // stay inert.
        if (TextUtils.isEmpty(employeeUserId)) {
            return;
        }

        RongIM.getInstance().getBlacklistStatus(employeeUserId, new MoreEmployeeBlacklistStatusCallback(this));
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                employeeUserId, new MoreEmployeeNotificationStatusCallback(this));

        // Listeners are attached after the status queries are issued; the queries answer through
        // their own callbacks.
        blackListSwitch.setOnStateChageListener(new MoreEmployeeBlacklistSwitchListener(this));
        notifySwitch.setOnStateChageListener(new MoreEmployeeNotificationSwitchListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_more_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(getResources().getString(R.string.more))
                .apply();

        initSwitches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
