package com.CalleNix.NewCentury.util;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * @Description: 视图动画。
 */
public class AnimUtils {

    /** A short sideways shake. */
    public static void shake(View view) {
        // The offset reaches up to 10 px either way. CycleInterpolator(3) runs three full sine
        // cycles in 400 ms, about 133 ms each.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(400);
        view.startAnimation(animation);
    }
}
