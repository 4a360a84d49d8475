/*
 * Keeps the company picker in step with its pager. While a swipe is under way, the page and offset
 * go to scaleCards. Once a page settles, that company's code is shown and the arrows at either end
 * are dimmed.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class CompanyPageChangeListener implements ViewPager.OnPageChangeListener {
  final SelectLoginCompanyActivity activity;

  CompanyPageChangeListener (SelectLoginCompanyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.scaleCards(position,positionOffset);
  }

  @Override
  public void onPageSelected(int position) {
    activity.companyName.setText(activity.companies.get(position).getCode());
    activity.companyName.setVisibility(View.VISIBLE);

    // On the first page, previous fades to 0.5. With three companies, page 2 dims next, and a
    // single company dims both arrows.
    activity.previous.setAlpha(position == 0 ? 0.5f: 1f);
    activity.next.setAlpha(position == activity.companyViews.size() - 1 ? 0.5f: 1f);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
