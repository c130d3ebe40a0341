package com.CalleNix.NewCentury.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * @Description: 指定颜色、可选下划线的可点击文字。
 */
public class ColorClickableSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;

    /**
     * context is not kept. color goes straight to setColor, so it is a colour int, not a resource
     * id.
     */
    public ColorClickableSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(@NonNull View widget) {
    }

    /**
     * Overrides the default link colour and underline with the values given.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
