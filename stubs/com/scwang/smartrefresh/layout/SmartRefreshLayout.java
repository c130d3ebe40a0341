/* Stand-in for SmartRefreshLayout 1.x (library not served in the form the app calls): a vertical container
 * whose content is pulled down to refresh (a fling down at the top) or up to load more (a fling up at the
 * end); the listener is told, and finishRefresh/finishLoadMore end the busy state. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean busy;
    private final GestureDetector detector;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (busy || listener == null || getChildCount() == 0) return false;
                if (velocityY > 0 && !getChildAt(0).canScrollVertically(-1)) {
                    busy = true;
                    listener.onRefresh(SmartRefreshLayout.this);
                } else if (velocityY < 0 && !getChildAt(0).canScrollVertically(1)) {
                    busy = true;
                    listener.onLoadMore(SmartRefreshLayout.this);
                }
                return false;
            }
        });
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);  // every touch over any child, also those a list takes for itself
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the busy flag is cleared here; no header exists, unlike the library, which animates its
     * refresh header away.
     */
    @Override
    public RefreshLayout finishRefresh() {
        busy = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        busy = false;
        return this;
    }
}
