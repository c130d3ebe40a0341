/*
 * Adds item insets for a row of items: every item gets the top and bottom space, only the first
 * item also gets the left space and only the last item the right space, so these values act as
 * margins at the two ends.
 */
package com.CalleNix.NewCentury.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class FirstLastSpaceDecoration  extends RecyclerView.ItemDecoration {

    int leftPx;

    int rightPx;

    int topPx;

    int bottomPx;
    /**
     * Dp overload, converted with SizeUtils.dp2px; calls with all-int arguments pick the pixel
     * constructor below, while any float argument selects this one.
     */
    public FirstLastSpaceDecoration(float left, float right, float top, float bottom) {

        this.leftPx = SizeUtils.dp2px(left);
        this.rightPx = SizeUtils.dp2px(right);
        this.topPx = SizeUtils.dp2px(top);
        this.bottomPx = SizeUtils.dp2px(bottom);

    }
    public FirstLastSpaceDecoration(int leftPx, int rightPx, int topPx, int bottomPx) {
        this.leftPx = leftPx;
        this.rightPx = rightPx;
        this.topPx = topPx;
        this.bottomPx = bottomPx;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);

        // Index of the last item; with a single item, position 0 matches the first branch, so that
        // item gets no right space.
        int count = state.getItemCount() -1;
        if (position == 0){
            outRect.top = topPx;
            outRect.bottom = bottomPx;
            outRect.left = leftPx;
        }else if (position == count){
            outRect.top = topPx;
            outRect.bottom = bottomPx;
            outRect.right = rightPx;
        }else {
            outRect.top = topPx;
            outRect.bottom = bottomPx;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
