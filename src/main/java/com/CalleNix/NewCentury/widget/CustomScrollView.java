package com.CalleNix.NewCentury.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @Description: 滚动时通知当前位置，以及是否已滚到底。
 */
public class CustomScrollView extends ScrollView {

    /**
     * Both callbacks get the same arguments, in this order, on every scroll change.
     */
    public interface ScrollViewListener {
        void onScrolled(int x, int y, boolean cantScrolledDown);

        void onScrollPosition(int x, int y, boolean cantScrolledDown);
    }

    private ScrollViewListener scrollViewListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, scrolling only updates the position.
        if (scrollViewListener != null) {
            // cantScrolledDown is true at the bottom, and also when the content fits and no
            // scrolling is possible.
            scrollViewListener.onScrolled(l, t, !canScrollVertically(1));
            scrollViewListener.onScrollPosition(l, t, !canScrollVertically(1));
        }
    }
}
