/*
 * Serves a fixed set of fragments as ViewPager pages, taking each page's title from a parallel
 * list at the same index.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talletia.cloudservice.yige.base.BaseFragment;

import java.util.List;

public class SignRecordPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;

    public SignRecordPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments, List<String> titles) {
        super(fragmentManager);
        // Both lists are kept by reference, not copied; titles needs an entry for each fragment,
        // or getPageTitle throws for the extra pages.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
