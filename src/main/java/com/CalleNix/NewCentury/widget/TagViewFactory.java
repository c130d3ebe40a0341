/*
 * Static factories that build small, styled TextViews for use as tags and buttons, configured
 * entirely in code. Each call returns a new view with its text, text color, centered gravity, a
 * text size in dip and LinearLayout.LayoutParams, which suit a LinearLayout parent. Dimensions are
 * converted from dp to pixels when the view is created, mostly through ViewUtils.dp2px with the
 * given context.
 */
package com.CalleNix.NewCentury.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

public class TagViewFactory {

    /**
     * 创建橙色小tag
     */
    public static TextView createOrangeText(Context context, String content) {
        TextView view = new TextView(context);
        view.setText(content);
        view.setTextColor(context.getResources().getColor(R.color.colorOrangeE));
        view.setGravity(Gravity.CENTER);
        // The size is in dip rather than sp, so it does not follow the user's font-scale setting;
        // the same holds for every factory here.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a 5dp right margin is set, separating this tag from the next one in a row; the
        // left, top and bottom margins stay 0.
        lp.setMargins(0, 0, ViewUtils.dp2px(context, 5), 0);

        view.setLayoutParams(lp);

        return view;
    }

    /**
     * 创建橙色带框tag
     */
    public static TextView createOrangeBorderTag(Context context, String content) {
        TextView view = new TextView(context);
        view.setText(content);
        view.setTextColor(context.getResources().getColor(R.color.white));
        view.setBackgroundResource(R.drawable.border_tag_orange_activity);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        // h is the 2dp horizontal padding used on both sides; the top padding is 0.
        int h = ViewUtils.dp2px(context, 2);

        // The 1dp bottom padding is converted with SizeUtils, which does not use the passed
        // context.
        view.setPadding(h, 0, h, SizeUtils.dp2px(1));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, ViewUtils.dp2px(context, 5), 0);

        view.setLayoutParams(lp);

        return view;
    }

    /**
     * Same layout as createOrangeBorderTag, but with orange text on the breakfast border drawable
     * instead of white text.
     */
    public static TextView createOrangeBreakfastTag(Context context, String content) {
        TextView view = new TextView(context);
        view.setText(content);
        view.setTextColor(context.getResources().getColor(R.color.colorOrangeE));
        view.setBackgroundResource(R.drawable.border_tag_orange_breakfast);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        int h = ViewUtils.dp2px(context, 2);

        view.setPadding(h, 0, h, SizeUtils.dp2px(1));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, ViewUtils.dp2px(context, 5), 0);

        view.setLayoutParams(lp);

        return view;
    }


    /**
     * 创建灰色字体tag
     */
    public static TextView createGreyText(Context context, String content) {
        TextView view = new TextView(context);
        view.setText(content);
        // Grey counterpart of createOrangeText, with the same 10dip size and 5dp right margin and
        // no background.
        view.setTextColor(context.getResources().getColor(R.color.colorGrey9));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, ViewUtils.dp2px(context, 5), 0);

        view.setLayoutParams(lp);

        return view;
    }

    /**
     * create gold border tag.
     */
    public static TextView createGoldenBorderTag(Context context, String content) {
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextColor(context.getResources().getColor(R.color.colorGolden));
        textView.setBackgroundResource(R.drawable.border_golden_tag);
        textView.setGravity(Gravity.CENTER);
        // Uses smaller 9dip text than the orange tags, with wider 10dp horizontal padding inside
        // the golden border.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
        int h = ViewUtils.dp2px(context, 10);
        int v = ViewUtils.dp2px(context, 1);
        textView.setPadding(h, v, h, v);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fractional 7.5dp margin; the resulting pixel value depends on how ViewUtils.dp2px
        // rounds it.
        lp.setMargins(0, 0, ViewUtils.dp2px(context, 7.5f), 0);
        textView.setLayoutParams(lp);

        return textView;
    }

    /**
     * create flat gold button, text size 12dp.
     */
    public static TextView createGoldenButton(Context context, String content) {
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.btn_golden_10);
        textView.setGravity(Gravity.CENTER);
        // 12dip text with 8dp horizontal and 2dp vertical padding; the right margin below is only
        // 4dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        int h = ViewUtils.dp2px(context, 8);
        int v = ViewUtils.dp2px(context, 2);
        textView.setPadding(h, v, h, v);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, ViewUtils.dp2px(context, 4), 0);
        textView.setLayoutParams(lp);

        return textView;
    }

    /**
     * create white button
     */
    public static TextView createWhiteButton(Context c, String text) {
        TextView button = new TextView(c);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        // A color string instead of a color resource; the six-digit form is parsed as fully
        // opaque.
        button.setTextColor(Color.parseColor("#1A1A1A"));
        button.setBackgroundResource(R.drawable.btn_white);
        int h = ViewUtils.dp2px(c, 12);
        int v = ViewUtils.dp2px(c, 4);
        button.setPadding(h, v, h, v);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dp2px(c, 28));

        int margin = ViewUtils.dp2px(c, 8);
        // Unlike the tags, this button has equal left and right margins of 8dp each.
        lp.setMargins(margin, 0, margin, 0);
        button.setLayoutParams(lp);

        return button;
    }

    /**
     * create white button with a minimum width
     */
    public static TextView createWhiteMinWidthButton(Context c, String text) {
        TextView button = new TextView(c);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        // The explicit FF alpha gives the same opaque color as createWhiteButton.
        button.setTextColor(Color.parseColor("#FF1A1A1A"));
        button.setBackgroundResource(R.drawable.btn_white);
        // Short labels still get at least 80dp of width. The height is fixed at 28dp, the vertical
        // padding is 0, and gravity centers the text.
        button.setMinWidth(ViewUtils.dp2px(c, 80));
        int h = ViewUtils.dp2px(c, 15);
        button.setPadding(h, 0, h, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dp2px(c, 28));

        lp.setMargins(0, 0, ViewUtils.dp2px(c, 5), 0);
        button.setLayoutParams(lp);

        return button;
    }

    /**
     * create room type button, Height 30dp
     */
    public static TextView createRoomTypeButton(Context c, String text) {
        TextView button = new TextView(c);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        // The color is resolved through ColorUtils without using the passed Context, unlike the
        // other factories.
        button.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
        // The view always starts with the unchecked background; nothing here switches it to a
        // checked look.
        button.setBackgroundResource(R.drawable.btn_room_type_unchecked);
        int h = ViewUtils.dp2px(c, 10);
        int v = ViewUtils.dp2px(c, 7);
        button.setPadding(h, v, h, v);
        // A fixed 30dp height with 7dp top and bottom padding leaves 16dp for the text.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dp2px(c, 30));

        lp.setMargins(0, 0, ViewUtils.dp2px(c, 8), 0);
        button.setLayoutParams(lp);

        return button;
    }
}
