/*
 * Fragment pager adapter backed by a list that addFragment fills; page count and pages come from
 * that list, and setPrimaryItem records which fragment is currently shown.
 */
package com.CalleNix.NewCentury.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private F currentFragment;
    /**
     * getFragments returns this list itself, so edits through it change the adapter's pages.
     */
    private final List<F> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public BaseFragmentAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public F getItem(int i) {
        // Any index outside the list throws.
        return fragments.get(i);
    }

    public List<F> getFragments() {
        return fragments;
    }

    public F getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this with the shown page's fragment; the unchecked cast relies on every
        // page being an F.
        if (getCurrentFragment() != object) {
            currentFragment = (F) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}
