/*
 * Both methods reduce a width spec and a height spec to a single MeasureSpec. They return
 * whichever input is EXACTLY, and differ only in which dimension they check first. When neither
 * input is EXACTLY, they build a new EXACTLY spec from the larger of the two sizes.
 */
package com.CalleNix.NewCentury.widget;

import android.view.View.MeasureSpec;

/**
 * 测量规格解析工具
 */
public final class MeasureSpecUtils {

    /**
     * 解析宽高规格，高度优先；都不是精确值时取两者较大值作为精确值
     *
     * @param widthMeasureSpec　宽度
     * @param heightMeasureSpec　高度
     */
    public static int resolveMeasureSpecHeightFirst(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY height wins even when the width is also EXACTLY. The original height spec is
        // returned as is, with its size and mode unchanged.
        if (heightMode == MeasureSpec.EXACTLY) {
            return heightMeasureSpec;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            return widthMeasureSpec;
        }

        // Reached only when neither spec is EXACTLY (AT_MOST or UNSPECIFIED). For example, width
        // AT_MOST 300 and height UNSPECIFIED 0 give EXACTLY 300, so an upper bound becomes a fixed
        // size.
        return MeasureSpec.makeMeasureSpec(Math.max(widthSize, heightSize), MeasureSpec.EXACTLY);
    }

    /**
     * 解析宽高规格，宽度优先；都不是精确值时取两者较大值作为精确值
     *
     * @param widthMeasureSpec　宽度
     * @param heightMeasureSpec　高度
     */
    public static int resolveMeasureSpecWidthFirst(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Mirror of the height-first method: an EXACTLY width is returned before the height is
        // looked at.
        if (widthMode == MeasureSpec.EXACTLY) {
            return widthMeasureSpec;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            return heightMeasureSpec;
        }

        return MeasureSpec.makeMeasureSpec(Math.max(widthSize, heightSize), MeasureSpec.EXACTLY);
    }
}
