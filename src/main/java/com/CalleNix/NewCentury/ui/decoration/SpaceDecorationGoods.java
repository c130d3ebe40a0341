/*
 * Sets insets for a two-column list, deciding the column from the parity of the layout position.
 * Even positions are on the left and get left and right space, odd ones only right space, and the
 * two positions of the first row also get top space.
 */
package com.CalleNix.NewCentury.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecorationGoods extends RecyclerView.ItemDecoration {

    int leftPx;

    int rightPx;

    int topPx;

    int bottomPx;
    public SpaceDecorationGoods(int leftPx, int rightPx, int topPx, int bottomPx) {
        this.leftPx = leftPx;
        this.rightPx = rightPx;
        this.topPx = topPx;
        this.bottomPx = bottomPx;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // 因为每行都只有2个，所以第一个都是2的倍数，把左右边距分不同的类型处理
        int mode = position % 2;  //和2求余记
        // Positions 0 and 1 form the first row and alone receive topPx. With leftPx and rightPx
        // both 10, the outer margins are 10 and the column gap is the left item's right 10, since
        // the right item has no left inset.
        if (position < 2) {
            if (mode == 0) {  // 第1个（下标从0开始，下同）
                outRect.top = topPx;
                outRect.bottom = bottomPx;
                outRect.left = leftPx;
                outRect.right = rightPx;
            } else {// 第2个
                outRect.top = topPx;
                outRect.bottom = bottomPx;
                outRect.right = rightPx;
            }
        } else {
            if (mode == 0) {  // 左
                outRect.bottom = bottomPx;
                outRect.left = leftPx;
                outRect.right = rightPx;
            } else { // 右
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
