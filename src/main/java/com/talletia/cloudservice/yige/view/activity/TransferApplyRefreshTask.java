/*
 * Runnable that asks TransferApplyActivity's presenter to load actors. The presenter must already
 * be injected when it runs.
 */
package com.talletia.cloudservice.yige.view.activity;

class TransferApplyRefreshTask implements Runnable {
	final TransferApplyActivity activity;

	TransferApplyRefreshTask(final TransferApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void run() {
		activity.presenter.loadActors();
	}
}
