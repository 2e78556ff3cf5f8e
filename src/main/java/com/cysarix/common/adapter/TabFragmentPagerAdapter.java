/*
 * Supplies fragments to a FragmentPagerAdapter from one list given at construction: the page count
 * is the list size and each position returns the fragment at that index, so the list order is the
 * page order.
 */
package com.cysarix.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored as passed, with no copy or null check, so it must be non-null before the pager asks
     * for a count or an item.
     */
    public List<Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Positions come from getCount, so they stay within the list.
        return fragments.get(i);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
