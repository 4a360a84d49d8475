/*
 * Shows a list of ready-made views as ViewPager pages. instantiateItem adds the view at a position
 * to the container and returns that view as the page key, and destroyItem removes it again.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SplashPagerAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();

    public SplashPagerAdapter(List<View> views) {
        if (views != null) {
            this.views.addAll(views);
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the pager learns of the new views only when the
     * caller notifies it.
     */
    public void setViews(List<View> views) {
        this.views.clear();
        if (views != null) {
            this.views.addAll(views);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an identity comparison is enough.
        return view == object;
    }
}
