/*
 * Baidu location callback for SignActivity that takes one fix at a time. It hands each location to
 * onLocationReceived, then stops the activity's locationClient.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class SignLocationListener implements BDLocationListener {
	final SignActivity activity;

	SignLocationListener(final SignActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onReceiveLocation(final BDLocation location) {
		activity.onLocationReceived(location);
		activity.locationClient.stop();
	}
}
