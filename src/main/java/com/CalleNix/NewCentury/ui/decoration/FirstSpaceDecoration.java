/*
 * Sets item insets so every item gets the left, right and bottom space, and only the item at
 * layout position 0 also gets the top space; the top value appears once above the list, while the
 * bottom value separates items.
 */
package com.CalleNix.NewCentury.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class FirstSpaceDecoration  extends RecyclerView.ItemDecoration {

    int leftPx;

    int rightPx;

    int topPx;

    int bottomPx;
    /**
     * Dp overload converted with SizeUtils.dp2px; all-int arguments choose the pixel constructor
     * instead.
     */
    public FirstSpaceDecoration(float left, float right, float top, float bottom) {

        this.leftPx = SizeUtils.dp2px(left);
        this.rightPx = SizeUtils.dp2px(right);
        this.topPx = SizeUtils.dp2px(top);
        this.bottomPx = SizeUtils.dp2px(bottom);

    }
    public FirstSpaceDecoration(int leftPx, int rightPx, int topPx, int bottomPx) {
        this.leftPx = leftPx;
        this.rightPx = rightPx;
        this.topPx = topPx;
        this.bottomPx = bottomPx;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);

        // The else branch never writes outRect.top, so only the first item receives a top inset.
        if (position == 0){
            outRect.top = topPx;
            outRect.bottom = bottomPx;
            outRect.left = leftPx;
            outRect.right = rightPx;
        }else {
            outRect.bottom = bottomPx;
            outRect.left = leftPx;
            outRect.right = rightPx;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
