/*
 * Runnable that sets AppManager's debuggable flag from the data scheme of the launching intent,
 * then starts MainActivity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;

import com.talletia.cloudservice.yige.base.AppManager;

class SplashNavigateTask implements Runnable {
	final SplashActivity activity;

	SplashNavigateTask(final SplashActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void run() {
		final Intent intent = new Intent();
		String scheme = "";
		// Any exception here, such as a missing data Uri, keeps the empty default. That does not
		// match, so the flag is set to false.
		try {
			scheme = activity.getIntent().getData().getScheme();
		} catch (final Exception e) {
		}
		if (scheme.equals("rong")) {
			AppManager.getInstance().setDebuggable(true);
		} else {
			AppManager.getInstance().setDebuggable(false);
		}
		intent.setClass(activity, MainActivity.class);
		activity.startActivity(intent);
	}
}
