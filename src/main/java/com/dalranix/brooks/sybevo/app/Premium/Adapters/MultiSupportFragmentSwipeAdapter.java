/*
 * Backs a view pager with a caller-supplied list of support fragments: page n is the list's n-th
 * fragment, and the page count is the list's size.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of support fragments, in list order.
 */
public class MultiSupportFragmentSwipeAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;

    public MultiSupportFragmentSwipeAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // Keeps the caller's list itself, so a later change to that list changes the pages and the
        // count.
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
