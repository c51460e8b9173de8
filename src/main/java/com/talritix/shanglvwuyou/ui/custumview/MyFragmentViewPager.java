/*
 * A pager adapter that returns the fragment at each position of the list passed in. A null list
 * counts as zero pages.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 以fragment列表为页面的ViewPager适配器
 */
public class MyFragmentViewPager extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyFragmentViewPager(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
