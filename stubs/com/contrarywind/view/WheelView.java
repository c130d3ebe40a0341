/* Stand-in for the contrarywind WheelView (library not served in the form the app calls): it shows the
 * current item of its adapter; a tap on the upper half picks the previous item, on the lower half the next
 * (wrapping when cyclic), and the listener hears each new index through the wheel's message handler. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import ui.wheel.handler.WheelHandler;

public class WheelView extends View {
    public enum ACTION { CLICK, FLING, DAGGLE }

    private final WheelHandler handler = new WheelHandler(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (paint.getTextSize() * 3));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here only taps step the wheel. The library also scrolls it by drag and fling.
        if (event.getAction() == MotionEvent.ACTION_UP && adapter != null && adapter.getItemsCount() > 0) {
            int count = adapter.getItemsCount();
            int next = currentItem + (event.getY() < getHeight() / 2f ? -1 : 1);
            if (cyclic) next = (next + count) % count;
            if (next >= 0 && next < count && next != currentItem) {
                setCurrentItem(next);
                handler.sendEmptyMessage(WheelHandler.MSG_STOP_SCROLLING);
            }
            performClick();
        }
        return true;
    }

    /** This wheel moves by whole items, so there is no scroll left to run: it redraws. */
    public void smoothScroll(ACTION action) {
        handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
    }

    public void onItemSelected() {
        if (listener != null) listener.onItemSelected(currentItem);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || currentItem < 0 || currentItem >= adapter.getItemsCount()) return;
        canvas.drawText(String.valueOf(adapter.getItem(currentItem)), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
