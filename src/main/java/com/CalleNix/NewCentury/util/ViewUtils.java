package com.CalleNix.NewCentury.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

/**
 * @Description: 视图显示、加粗与尺寸换算。
 */
public class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        // Hidden means GONE, so the view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setBold(TextView textView) {
        setBold(textView, true);
    }

    public static void setBold(TextView textView, Boolean bold) {
        // Null counts as not bold.
        textView.getPaint().setFakeBoldText(Boolean.TRUE.equals(bold));
        textView.invalidate();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height over width of the screen. */
    public static Double getScreenRatio(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The longer side over the shorter, so the ratio is at least 1 in either orientation. For
        // example, 2340 by 1080 gives about 2.17.
        return (double) Math.max(metrics.heightPixels, metrics.widthPixels) / Math.min(metrics.heightPixels, metrics.widthPixels);
    }
}
