/*
 * Runnable that asks TravelApplyActivity's presenter to load the section list. The presenter must
 * already be injected.
 */
package com.talletia.cloudservice.yige.view.activity;

class TravelApplyRefreshTask implements Runnable {
	final TravelApplyActivity activity;

	TravelApplyRefreshTask(final TravelApplyActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void run() {
		activity.presenter.loadSectionList();
	}
}
