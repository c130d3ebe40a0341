/*
 * ViewPager that changes pages only through setCurrentItem calls: touch and key paging are
 * refused, and programmatic moves animate only to a neighbouring page.
 */
package com.CalleNix.NewCentury.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {


    public NoScrollViewPager(Context context) {
        super(context);
    }

    public int getCount() {
        PagerAdapter adapter = getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public void setCurrentItem(int item) {
        int current = getCurrentItem();
        // Smooth scroll happens only for a one-step move: from the first page only to item 1, from
        // the last page only to count - 2, and otherwise when the distance is 1. A move from 0 to
        // 3 jumps.
        super.setCurrentItem(item, (current == 0) ? (item == current + 1) :
                (current == getCount() - 1) ? (item == current - 1) :
                        (Math.abs(current - item) == 1));
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to child views, and with onTouchEvent returning false,
        // swipes never change the page.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return false;
    }
}
