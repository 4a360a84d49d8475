/*
 * Runnable that closes the given SignActivity by calling finish when it runs.
 */
package com.talletia.cloudservice.yige.view.activity;

class SignActivityFinishTask implements Runnable {
	final SignActivity activity;

	SignActivityFinishTask(final SignActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
