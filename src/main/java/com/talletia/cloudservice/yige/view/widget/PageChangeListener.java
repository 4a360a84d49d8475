package com.talletia.cloudservice.yige.view.widget;

import android.support.v4.view.ViewPager;

/**
 * Moves the indicator of Indicator along with the pager's scrolling.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

  final Indicator indicator;

  PageChangeListener(Indicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    indicator.setPositionOffset(position, positionOffset);
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
