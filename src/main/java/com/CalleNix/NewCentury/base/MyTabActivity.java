/*
 * Links a pager with a tab strip so that each follows the other. setupTabs builds the pager
 * adapter, makes one dot-icon tab for each adapter title, and registers this activity as a
 * listener on both widgets. A tab click moves the pager with smooth scrolling, and a page change
 * selects the matching tab. Subclasses supply the widgets and the adapter, and must call setupTabs
 * once those exist.
 */
package com.CalleNix.NewCentury.base;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.ui.bean.TabBean;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public abstract class MyTabActivity extends BaseActivity implements OnTabSelectListener, OnPageChangeListener {

    ViewPager viewPager;
    CommonTabLayout tabLayout;
    BaseFragmentPagerAdapter pagerAdapter;
    ArrayList<CustomTabEntity> tabEntities;

    protected void setupTabs() {
        // If either view is missing, nothing is wired and the fields stay null.
        if (this.getTabLayout() != null && this.getViewPager() != null) {
            pagerAdapter = this.createPagerAdapter();
            viewPager = this.getViewPager();
            // tabLayout is set only when the frame is a CommonTabLayout, the type that setTabData
            // is called on.
            if (this.getTabLayout() instanceof CommonTabLayout) {
                tabLayout = (CommonTabLayout) this.getTabLayout();
            }

            viewPager.setAdapter(pagerAdapter);
            tabEntities = new ArrayList();
            String[] titles = pagerAdapter.titles;
            int titleCount = titles.length;

            for (int i = 0; i < titleCount; ++i) {
                String title = titles[i];
                // Tabs match titles one to one, so a tab index equals a pager page index.
                tabEntities.add(new TabBean(title, R.drawable.icon_dot, R.drawable.icon_dot));
            }

            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    protected abstract FrameLayout getTabLayout();

    protected abstract ViewPager getViewPager();

    protected abstract BaseFragmentPagerAdapter createPagerAdapter();
}
