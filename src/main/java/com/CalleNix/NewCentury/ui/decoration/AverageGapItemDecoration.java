/*
 * Gives RecyclerView items insets so the outer edges get edgePadding and neighbouring items are
 * separated by the horizontal and vertical gaps. On the first getItemOffsets call it converts the
 * dp values to pixels with the parent's display metrics. It also caches spanCount and itemWidth
 * from the layout manager, and in the staggered case sets the RecyclerView's own horizontal
 * padding. Each call then asks shouldSkipOffsets and, unless that returns true, dispatches to the
 * grid, staggered or linear method. All three map the adapter position through toOneBasedPosition
 * and use isInLastRow to find the bottom row.
 */
package com.CalleNix.NewCentury.ui.decoration;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 均匀间隙的ItemDecoration,目前支持GridLayoutManager，StaggeredGridLayoutManager，LinearLayoutManager
 * 使用方法：
 * 1.mRecycleView.addItemDecoration(new AverageGapItemDecoration(15,15,10));
 * 或extends到你自身的Decoration
 * 2.可以使用{@link #shouldSkipOffsets(Rect, View, RecyclerView, RecyclerView.State, int)}的功能设置ItemView的分割线,具体见注释
 */
public class AverageGapItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 横向Item之间距离
     */
    private int gapHorizontalPx = -1;
    /**
     * 纵向Item之间距离
     */
    private int gapVerticalPx = -1;
    /**
     * 四周边距
     */
    private int edgePaddingPx = -1;
    /**
     * Raw dp values from the constructor; they are converted only while gapHorizontalPx or
     * gapVerticalPx still holds its -1 sentinel.
     */
    private float gapHorizontalDp;
    private float gapVerticalDp;
    private float edgePaddingDp;

    /**
     * In grid mode this is the sum of left and right insets every item receives, so all columns
     * keep the same content width; it stays -1 until the first layout pass.
     */
    private int itemWidth = -1;
    /**
     * Column count cached on the first pass; linear layouts use 1.
     */
    private int spanCount = -1;

    /**
     * @param gapHorizontalDp 水平item dp间隙
     * @param gapVerticalDp   垂直item dp间隙
     * @param edgePaddingDp   边缘padding dp间隙
     */
    public AverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float edgePaddingDp) {
        // Only stores the dp values; pixel conversion waits until getItemOffsets because it needs
        // the RecyclerView's display.
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.edgePaddingDp = edgePaddingDp;
    }

    /**
     * 没实现，提供拓展功能
     * 其他ItemDecoration可以重写此方法设置View的内间距
     * 当 return true 这个View会跳过默认的设置
     *
     * @param outRect  分割线距View的距离
     * @param view     ItemView
     * @param parent   RecyclerView
     * @param state    RecyclerView.State
     * @param position ItemView位置，从0开始
     * @return 跳过默认设置return true 否则return false
     */
    protected boolean shouldSkipOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        return false;
    }

    /**
     * 设置ItemView分割线，通过 outRect.set 或相关方法
     * 即ItemView距离四周的多少，内容区域大小为 view.width - outRect.left - outRect.right,view.height - outRect.top - outRect.bottom
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Returning here leaves outRect as passed in and postpones the pixel setup to a later
        // call.
        if (null == layoutManager || null == parent.getAdapter()) {
            //layoutManager或adapter为空不做处理
            return;
        }
        // One-time setup: once both gap fields are non-negative it never runs again, so spanCount,
        // itemWidth and the parent padding are not recomputed if the layout manager or its span
        // count changes on the same instance.
        if (gapHorizontalPx < 0 || gapVerticalPx < 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parent.getDisplay().getMetrics(displayMetrics);
            gapHorizontalPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    gapHorizontalDp,
                    displayMetrics);
            gapVerticalPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    gapVerticalDp,
                    displayMetrics);
            edgePaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    edgePaddingDp,
                    displayMetrics);

            // GridLayoutManager extends LinearLayoutManager, so it must be tested before the
            // LinearLayoutManager branch or a grid would be handled as a one-column list.
            if (layoutManager instanceof GridLayoutManager) {
                this.spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                // Example: edge 15, gap 15 and 3 spans give (30 + 30) / 3 = 20, so every item
                // loses 20 px horizontally whatever its column; integer division truncates any
                // remainder.
                itemWidth = (2 * edgePaddingPx + gapHorizontalPx * (spanCount - 1)) / spanCount;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
                this.spanCount = staggeredGridLayoutManager.getSpanCount();
                itemWidth = gapHorizontalPx * (spanCount - 1) / spanCount;
                int padding;
                if (staggeredGridLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {
                    // Items later get half a gap on each side, so this padding plus that half
                    // makes the outer margin equal edgePadding: edge 15 and gap 10 give padding
                    // 10, plus 5.
                    padding = edgePaddingPx - gapHorizontalPx / 2;
                } else {
                    padding = edgePaddingPx - gapVerticalPx / 2;
                }
                // Clamped at zero; when half a gap exceeds edgePadding, the outer margin becomes
                // that half gap instead.
                padding = padding >= 0 ? padding : 0;
                // Replaces the parent's padding entirely, setting its top and bottom padding to 0.
                parent.setPadding(padding, 0, padding, 0);
            } else if (layoutManager instanceof LinearLayoutManager) {
                this.spanCount = 1;
                // With one span this reduces to 2 * edgePadding.
                itemWidth = (2 * edgePaddingPx + gapHorizontalPx * (spanCount - 1)) / spanCount;
            } else {
                // Any other layout manager type raises a RuntimeException during layout.
                throw new RuntimeException("\u4e0d\u652f\u6301\u7684LayoutManager");
            }
        }

        // May be NO_POSITION (-1) for a view that is being removed; toOneBasedPosition then yields
        // 0.
        int itemPosition = parent.getChildAdapterPosition(view);
        /**
         * 给view设置边距
         */
        if (!shouldSkipOffsets(outRect, view, parent, state, itemPosition)) {
            // Same instanceof order as during setup; the type is checked again on every call
            // rather than cached.
            if (layoutManager instanceof GridLayoutManager) {
                applyGridOffsets(outRect, view, parent, state, itemPosition);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                applyStaggeredOffsets((StaggeredGridLayoutManager) layoutManager, outRect, view, parent, state, itemPosition);
            } else if (layoutManager instanceof LinearLayoutManager) {
                // Reset because the value cached on the first pass may come from a different
                // layout manager; the first-row test and isInLastRow need it to be 1 here.
                this.spanCount = 1;
                applyLinearOffsets((LinearLayoutManager) layoutManager, outRect, view, parent, state, itemPosition);
            } else {
                throw new RuntimeException("\u4e0d\u652f\u6301\u7684LayoutManager");
            }
        }
    }

    /**
     * Every apply method converts the adapter position through this protected hook, so an override
     * changes which items count as first or last column and row.
     */
    protected int toOneBasedPosition(int pos) {
        return pos + 1;
    }

    /**
     * The last row holds itemNumber % spanCount items, or a full spanCount when that remainder is
     * 0, and qualifies every position after the ones before it. Example: 7 items in 3 spans leave
     * 1 in the last row, so only position 7 qualifies; with 6 items positions 4 to 6 do.
     */
    private boolean isInLastRow(int oneBasedVisionPosition1, int spanCount, int itemNumber) {
        return !(oneBasedVisionPosition1 <= itemNumber - (itemNumber % spanCount == 0 ? spanCount : itemNumber % spanCount));
    }

    /**
     * 设置GridLayoutManager的每个ItemView的边距
     *
     * @param outRect               分割线距View的距离
     * @param view                  ItemView
     * @param parent                RecyclerView
     * @param state                 RecyclerView.State
     * @param itemPositionZeroBased ItemView位置，从0开始
     */
    private void applyGridOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int itemPositionZeroBased) {
        final int itemNumber = parent.getAdapter().getItemCount();
        // Each item takes the vertical gap above it and nothing below; the first and last rows
        // then switch their outer side to edgePadding.
        outRect.top = gapVerticalPx;
        outRect.bottom = 0;

        int oneBasedVisionPosition1 = toOneBasedPosition(itemPositionZeroBased);

        // The column comes from the position alone, so span sizes wider than one column are not
        // taken into account. Remainder 1 marks the first column and 0 the last; with one span
        // every remainder is 0, giving edgePadding on both sides.
        if (oneBasedVisionPosition1 % spanCount == 1) {
            outRect.left = edgePaddingPx;
            outRect.right = itemWidth - edgePaddingPx;
        } else if (oneBasedVisionPosition1 % spanCount == 0) {
            outRect.left = itemWidth - edgePaddingPx;
            outRect.right = edgePaddingPx;
        } else {
            // A middle item's left is the gap minus its left neighbour's right, so adjacent insets
            // add up to exactly one gap, in every middle column.
            outRect.left = edgePaddingPx + ((oneBasedVisionPosition1 - 1) % spanCount) * (gapHorizontalPx - itemWidth);
            // Right is whatever remains of itemWidth. With edge 15, gap 15 and itemWidth 20 in 3
            // spans, the middle column gets left 10 and right 10. The first column's right 5 plus
            // 10 makes a 15 px gap, as does 10 plus the last column's left 5.
            outRect.right = itemWidth - outRect.left;
        }

        // A single-row grid gets edgePadding both above and below; this test comes first so the
        // first-row-only branch does not catch that case.
        if (oneBasedVisionPosition1 - spanCount <= 0 && isInLastRow(oneBasedVisionPosition1, spanCount, itemNumber)) {
            outRect.bottom = outRect.top = edgePaddingPx;
        } else if (oneBasedVisionPosition1 - spanCount <= 0) {
            outRect.top = edgePaddingPx;
        } else if (isInLastRow(oneBasedVisionPosition1, spanCount, itemNumber)) {
            outRect.bottom = edgePaddingPx;
        }
    }

    /**
     * 设置StaggeredGridLayoutManager的每个ItemView的边距
     *
     * @param outRect               分割线距View的距离
     * @param view                  ItemView
     * @param parent                RecyclerView
     * @param state                 RecyclerView.State
     * @param itemPositionZeroBased ItemView位置，从0开始
     */
    private void applyStaggeredOffsets(StaggeredGridLayoutManager layoutManager, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int itemPositionZeroBased) {
        // Only vertical orientation is handled; a horizontal staggered grid throws a
        // RuntimeException.
        if (layoutManager.getOrientation() != OrientationHelper.VERTICAL) {
            throw new RuntimeException("\u6682\u4e0d\u652f\u6301");
        }
        final int itemNumber = parent.getAdapter().getItemCount();
        outRect.top = gapVerticalPx;
        outRect.bottom = 0;

        int oneBasedVisionPosition1 = toOneBasedPosition(itemPositionZeroBased);
        // Half a gap on each side adds up to a full gap between neighbours; the outer margin comes
        // from the parent padding set during setup.
        outRect.left = outRect.right = gapHorizontalPx / 2;

        // Rows are inferred from the adapter position and spanCount alone.
        if (oneBasedVisionPosition1 - spanCount <= 0) {
            //第一行
            outRect.top = edgePaddingPx;
        } else if (isInLastRow(oneBasedVisionPosition1, spanCount, itemNumber)) {
            //最底下一行
            outRect.bottom = edgePaddingPx;
        }
    }


    /**
     * 设置LinearLayoutManager的每个ItemView的边距
     *
     * @param outRect               分割线距View的距离
     * @param view                  ItemView
     * @param parent                RecyclerView
     * @param state                 RecyclerView.State
     * @param itemPositionZeroBased ItemView位置，从0开始
     */
    private void applyLinearOffsets(LinearLayoutManager layoutManager, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int itemPositionZeroBased) {
        // Vertical lists only; a horizontal LinearLayoutManager throws.
        if (layoutManager.getOrientation() != OrientationHelper.VERTICAL) {
            throw new RuntimeException("\u6682\u4e0d\u652f\u6301");
        }
        final int itemNumber = parent.getAdapter().getItemCount();
        outRect.top = gapVerticalPx;
        outRect.bottom = 0;

        int oneBasedVisionPosition1 = toOneBasedPosition(itemPositionZeroBased);
        outRect.right = edgePaddingPx;
        outRect.left = edgePaddingPx;

        // With spanCount 1 the first test matches only position 1 and isInLastRow only the final
        // item. Because of the else-if, a one-item list gets edgePadding on top but not on the
        // bottom.
        if (oneBasedVisionPosition1 - spanCount <= 0) {
            //第一行
            outRect.top = edgePaddingPx;
        } else if (isInLastRow(oneBasedVisionPosition1, spanCount, itemNumber)) {
            //最底下一行
            outRect.bottom = edgePaddingPx;
        }
    }
}
