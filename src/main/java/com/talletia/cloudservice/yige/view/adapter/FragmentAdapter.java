/*
 * Supplies pager pages from a fixed list of fragments: the count is the list size and page n is
 * element n. The caller's list itself is stored, so it must not be null.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * fragment适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    // 页面列表
    private List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

}
