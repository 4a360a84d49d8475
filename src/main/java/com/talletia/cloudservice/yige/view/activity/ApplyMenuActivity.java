/*
 * Shows a menu of application types in which each row opens its own screen through openPage, while
 * the right_text view opens ApplyRecordActivity. Binding only attaches click handlers, and the
 * menu keeps no state between taps.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;

public class ApplyMenuActivity extends BaseActivity {

    @OnClick(R.id.right_text)
    public void showApplyRecord() {
        // Opens ApplyRecordActivity, the four-page record list.
        openPage(ApplyRecordActivity.class);
    }

    @OnClick(R.id.page_leave)
    public void showLeaveApply() {
        // page_leave opens LeaveTypeActivity rather than an ...ApplyActivity like the other rows.
        openPage(LeaveTypeActivity.class);
    }

    @OnClick(R.id.page_travel)
    public void showTravelApply() {
        openPage(TravelApplyActivity.class);
    }

    @OnClick(R.id.page_overtime)
    public void showOvertimeApply() {
        openPage(OvertimeApplyActivity.class);
    }

    @OnClick(R.id.page_clock)
    public void showClockApply() {
        openPage(ClockApplyActivity.class);
    }

    @OnClick(R.id.page_regular)
    public void showRegularApply() {
        openPage(RegularApplyActivity.class);
    }

    @OnClick(R.id.page_quit)
    public void showQuitApply() {
        openPage(QuitApplyActivity.class);
    }

    @OnClick(R.id.page_contract)
    public void showContractApply() {
        openPage(ContractApplyActivity.class);
    }

    @OnClick(R.id.page_transfer)
    public void showTransferApply() {
        openPage(TransferApplyActivity.class);
    }

    @OnClick(R.id.page_common)
    public void showCommApply() {
        openPage(CommonApplyActivity.class);
    }

    /**
     * Starts the given activity with an explicit intent and no extras, so each target screen
     * receives no data from this menu.
     */
    private void openPage(Class<?> page) {
        Intent intent = new Intent(this, page);
        startActivity(intent);
    }

    /**
     * Nothing needs injecting because the menu holds no state.
     */
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.apply)).
                setRightText(getResources().getString(R.string.my_apply)).apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
