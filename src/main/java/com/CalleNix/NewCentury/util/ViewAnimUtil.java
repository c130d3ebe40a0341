/*
 * Plays a half-second entrance on a view: it fades from half to full opacity while both axes scale
 * from half to full size around the view's pivot, which is its center by default.
 */
package com.CalleNix.NewCentury.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ViewAnimUtil {
    /**
     * The view ends at alpha 1 and scale 1, replacing any earlier values; calling again restarts
     * from half.
     */
    public static void playEntranceAnimation(View view){
        // 创建一个渐显动画
        ObjectAnimator entranceAnimation = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f), // 从半透明到完全不透明
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f), // 从一半大小到原始大小
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f)
        );
        entranceAnimation.setDuration(500); // 动画时长为500毫秒
        entranceAnimation.start(); // 开始动画
    }
}
