/*
 * Keeps SplashActivity's page dots in step with its ViewPager. On each page selection, every
 * indicator gets the selected or the unselected image; the scroll callbacks do nothing.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.talletia.cloudservice.yige.R;

class SplashPageChangeListener implements ViewPager.OnPageChangeListener {
	final SplashActivity activity;

	SplashPageChangeListener(final SplashActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(final int position) {
		// Each indicators entry is cast to ImageView. With three dots and position 1, only index 1
		// gets the selected drawable, and indices 0 and 2 are reset.
		for (int i = 0; i < activity.indicators.size(); i++) {
			((ImageView) activity.indicators.get(i)).setImageResource(i == position
				? R.drawable.ic_splash_pager_selected
				: R.drawable.ic_splash_pager_unselected);
		}
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}
}
