/*
 * Runnable that asks the activity's presenter to load contract info. The presenter must be
 * injected before this runs.
 */
package com.talletia.cloudservice.yige.view.activity;

class ContractApplyRefreshTask implements Runnable {
    private final ContractApplyActivity activity;

    ContractApplyRefreshTask(ContractApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.loadContractInfo();
    }
}
