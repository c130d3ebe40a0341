/*
 * Pager adapter whose page count and titles come from the titles array, with subclasses building
 * each page in createFragment.
 */
package com.CalleNix.NewCentury.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so the adapter has no pages until a subclass fills it; positions run from 0 to
     * titles.length - 1.
     */
    public String[] titles = new String[0];

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
