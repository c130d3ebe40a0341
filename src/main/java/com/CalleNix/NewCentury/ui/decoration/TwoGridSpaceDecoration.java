/*
 * Sets insets for two items per row: even layout positions form the left column and odd ones the
 * right. Only positions 0 and 1 receive topPx, while every item gets bottomPx.
 */
package com.CalleNix.NewCentury.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TwoGridSpaceDecoration extends RecyclerView.ItemDecoration {

    int leftPx;

    int rightPx;

    int topPx;

    int bottomPx;
    public TwoGridSpaceDecoration(int leftPx, int rightPx, int topPx, int bottomPx) {
        this.leftPx = leftPx;
        this.rightPx = rightPx;
        this.topPx = topPx;
        this.bottomPx = bottomPx;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // (position + 1) % 2 == 1 holds exactly for even positions, which are the left column.
        if ((position + 1) % 2 == 1) {
            //左侧
            if (position == 0){
                outRect.top = topPx;
                outRect.bottom = bottomPx;
                outRect.left = leftPx;
                // The left item's right inset is 5 px smaller than rightPx, so with rightPx 20 the
                // gap between columns is 15 while the outer right margin stays 20; the right item
                // sets no left inset.
                outRect.right = rightPx-5;
            }else {
                outRect.bottom = bottomPx;
                outRect.left = leftPx;
                outRect.right = rightPx-5;
            }

        } else {
            //右侧
            if (position == 1){
                outRect.top = topPx;
                outRect.bottom = bottomPx;
                outRect.right = rightPx;
            }else {
                outRect.bottom = bottomPx;
                outRect.right = rightPx;
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
