package com.CalleNix.NewCentury.others.city;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * 与字体绘制有关的工具集合
 * 需要指出的是，textPaint通过setTextSize设置的字体大小实际上是像素值
 */

public class TextPaintUtils {
    /**
     * 由底部y坐标和设置的字体大小 获取基线
     *
     * @param bottom   底部的y坐标
     * @param textPaint 画笔
     * @param textSize  字体大小
     */
    public static float getBaselineForBottom(float bottom, TextPaint textPaint, int textSize) {
        // These helpers overwrite the paint's text size, so callers sharing a paint must set its
        // size again afterwards.
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return bottom - fontMetrics.bottom;
    }

    /**
     * 由中心y坐标和画笔字体大小 获取基线
     *
     * @param center    中心的y坐标
     * @param textPaint 画笔
     */
    public static float getCenteredBaseline(float center, TextPaint textPaint) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The baseline is chosen so that the span from top to bottom is centred on center. With
        // top = -20 and bottom = 5, this gives center + 12.5 - 5 = center + 7.5.
        return center + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * 由中心y坐标和设置的字体大小 获取基线
     *
     * @param center    中心的y坐标
     * @param textPaint 画笔
     * @param textSize  字体大小
     */
    public static float getCenteredBaselineForSize(float center, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return center + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * 由顶部y坐标和设置的字体大小 获取基线
     *
     * @param top       顶部的y坐标
     * @param textPaint 画笔
     * @param textSize  字体大小
     */
    public static float getBaselineForTop(float top, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // fontMetrics.top is negative, so the baseline falls below the given top.
        return top - fontMetrics.top;
    }

    /**
     * 由画笔画笔和设置的字体大小获取底部长度
     *
     * @param textPaint 画笔
     * @param textSize  字体大小
     */
    public static float getFontBottom(TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return fontMetrics.bottom;
    }
    /**
     * 由画笔画笔和设置的字体大小获取字体高度
     *
     * @param textPaint 画笔
     * @param textSize  字体大小
     */
    public static float getFontHeight(TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    public static float getTextWidth(String text, TextPaint textPaint, int textSize) {
        // Null or empty text measures as 0, and the paint size is left as it was.
        if (text == null || text.isEmpty()) {
            return 0f;
        }
        textPaint.setTextSize(textSize);
        return textPaint.measureText(text);
    }
}
